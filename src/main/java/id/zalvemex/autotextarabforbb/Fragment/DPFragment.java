/*
 * Builds an editable picture card: text typed into two edit fields is copied onto two text views
 * over a background layout, and that layout is saved as an image on request. onCreateView picks an
 * ad or no-ad layout from the "status" preferences and takes the first card text from the hosting
 * activity's intent. It then finds the widgets before it attaches their listeners, and applies the
 * saved font, sizes and background. The font and color dialogs write their choices to preferences
 * held by AppController and reapply them to tv_quote, tv_author and lyt_card, so the card and
 * later dialogs read the same values.
 */
package id.zalvemex.autotextarabforbb.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import id.zalvemex.autotextarabforbb.R;
import id.zalvemex.autotextarabforbb.app.AppController;
import id.zalvemex.autotextarabforbb.buatdp.activity.ActivitySetting;
import id.zalvemex.autotextarabforbb.buatdp.data.AssetFontHandler;
import id.zalvemex.autotextarabforbb.buatdp.data.Const;
import id.zalvemex.autotextarabforbb.buatdp.data.FilePathHandler;
import id.zalvemex.autotextarabforbb.buatdp.image.SaveLayoutAsImage;
import id.zalvemex.autotextarabforbb.buatdp.view.TextPositioning;
import id.zalvemex.autotextarabforbb.util.MyBilling;

import java.io.File;

public class DPFragment  extends Fragment {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * All three permissions are requested together in one call by verifyStoragePermissions, under
     * request code REQUEST_EXTERNAL_STORAGE (1).
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA };
    /**
     * Initial card text: the "arabnya" extra when the intent has extras, otherwise a fixed
     * placeholder. It must be set before initComponen, which writes it into both tv_quote and
     * et_quote.
     */
    private String Arab;
    private LinearLayout lyt_card;
    private Button button_foto;
    private Button button_setting;
    private Button bt_clr;
    private Button bt_save;

    private Button bt_font;
    private Button galery;
    private TextView tv_quote;
    private TextView tv_author;
    private TextView tv_font_color;

    private TextView tv_position;
    private EditText et_quote;
    private EditText et_author;

    private FilePathHandler filePath;
    private AppController global;

    private TextPositioning textPositioning;
    private InterstitialAd mInterstitialAd;
    /**
     * Root view inflated in onCreateView; initComponen finds every widget through it, so it must
     * be assigned before initComponen runs.
     */
    View view;
    MyBilling hajar = new MyBilling(getActivity());

    @Override


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A missing flag reads as false, so the ad layout is used until the no-ads flag has been
        // stored as true.
        SharedPreferences settings = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        Boolean noadsvalue=settings.getBoolean(getResources().getString(R.string.noads), false);
        if (noadsvalue){
            view = inflater.inflate(R.layout.fragment_chat_noads, container, false);}
        else {
            view = inflater.inflate(R.layout.fragment_chat, container, false);
            AdView ad = view.findViewById(R.id.adView);
            AdRequest request = new AdRequest.Builder().build();
            // The view is looked up by id, so a layout without an adView simply skips loading an
            // ad.
            if(ad!=null){
            ad.loadAd(request);}
        }



        global = (AppController) getActivity().getApplication();

        // Reads the extras of the hosting activity's intent, not the fragment's arguments.
        Bundle bundle = getActivity().getIntent().getExtras();

        if (bundle != null){

            Arab=bundle.getString("arabnya");
        } else {
                Arab="Teks Di Sini";

        }
        // Order matters: initComponen assigns the buttons and text views, and buttonHandel and the
        // setSavedFont calls below would find null fields without it.
        initComponen();
        buttonHandel();
        global.setSavedFont(tv_quote);
        global.setSavedFont(tv_author);
        // Defaults 15 and 10 are the same offsets dialogEditFont and its seek bars add to slider
        // progress.
        tv_quote.setTextSize(global.getIntPref("i_key_size_quote", 15));
        tv_author.setTextSize(global.getIntPref("i_key_size_auth", 10));
        global.setSavedColor(lyt_card);
        verifyStoragePermissions(getActivity());
        return view;


    }

    /**
     * Both string arrays are indexed by the same list position: ColorAdapter paints row i with
     * colorCode[i], and ColorListener stores colorCode[i]. The two arrays must therefore be at
     * least as long as the names array.
     */
    public void dialogChooseColor() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pilih Warna Latar");
        final ListView modeList = new ListView(getActivity());
        String[] stringArray = getResources().getStringArray(R.array.arr_main_color_name);
        final String[] colorCode = getResources().getStringArray(R.array.arr_main_color_code);
        ArrayAdapter<String> modeAdapter = new ColorAdapter(getActivity(), android.R.layout.simple_list_item_1, stringArray, colorCode);
        modeList.setAdapter(modeAdapter);
        builder.setView(modeList);
        final Dialog dialog = builder.create();

        dialog.show();
        // The listener receives the dialog so it can dismiss it once a color is picked.
        modeList.setOnItemClickListener(new ColorListener(colorCode, dialog));


    }

    /**
     * Opens an image picker over external media wrapped in a chooser; the pick comes back through
     * the fragment's activity-result callback under request code CODE.
     */
    private void openFile(int CODE) {

        Intent i = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");

        startActivityForResult(Intent.createChooser(i, "Select Picture"), CODE);
    }

    /**
     * Does nothing unless an interstitial exists and has finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    private void buttonHandel() {
        bt_save.setOnClickListener(new ButtonSave());
        bt_font.setOnClickListener(new ButtonFont());
        bt_clr.setOnClickListener(new ButtonColor());
        button_setting .setOnClickListener(new ButtonSetting());
        button_foto.setOnClickListener(new ButtonFoto());
        // The photo button is hidden right after its listener is set, so ButtonFoto is not
        // reachable from the screen while the button stays gone.
        button_foto.setVisibility(View.GONE);};

    class ButtonFoto implements View.OnClickListener {
        @Override
        public void onClick(View v) {
           openFile(-1);

        }};


    /**
     * The seek bars hold size minus a fixed offset: 15 for the quote and 10 for the author. For
     * example, a saved quote size of 22 gives progress 7, dragging to 10 previews 25, and OK
     * stores 25. Font taps apply at once through FontListener, while sizes are only stored when OK
     * is pressed.
     */
    public void dialogEditFont() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        SharedPreferences settings = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        Boolean noadsvalue=settings.getBoolean(getResources().getString(R.string.noads), false);
        if (noadsvalue){
            dialog.setContentView(R.layout.dialog_font_style_noads);}
        else{ dialog.setContentView(R.layout.dialog_font_style);
            NativeExpressAdView adViewss = dialog.findViewById(R.id.adViewsssss);
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("YOUR_DEVICE_ID").build();
            adViewss.loadAd(request);}


        dialog.setTitle("Ganti Huruf");
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied and then widened to full width; lp is applied
        // only at the end, after show().
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        SeekBar seek = dialog.findViewById(R.id.seekBar1);
        SeekBar seek2 = dialog.findViewById(R.id.SeekBar01);
        final TextView tv_progress = dialog.findViewById(R.id.textView2);
        final TextView tv_progress2 = dialog.findViewById(R.id.TextView01);
        global.setSavedFont(tv_progress);
        global.setSavedFont(tv_progress2);
        tv_progress.setTextSize(global.getIntPref("i_key_size_quote", 15));
        tv_progress2.setTextSize(global.getIntPref("i_key_size_auth", 10));
        // Inverse of the +15 and +10 offsets in UkuranHurufSatu, UkuranHurufDua and UkuranHuruf.
        seek.setProgress(global.getIntPref("i_key_size_quote", 15)-15);
        seek2.setProgress(global.getIntPref("i_key_size_auth", 10)-10);

        Button bt_ok = dialog.findViewById(R.id.button1);

        ListView listview_font = dialog.findViewById(R.id.listView_font);
        // Rows come from getListNameFont, while FontAdapter and FontListener index getListFont by
        // the same position, so the two lists must stay in the same order and length.
        ArrayAdapter<String> adapter = new FontAdapter(getActivity(), android.R.layout.simple_list_item_1, global.getListNameFont());
        listview_font.setAdapter(adapter);
        listview_font.setOnItemClickListener(new FontListener(tv_progress, tv_progress2));

        // The seek listeners only resize the two preview labels; only the OK handler writes the
        // sizes to preferences.
        bt_ok.setOnClickListener(new UkuranHuruf(dialog, seek, seek2));
        seek.setOnSeekBarChangeListener(new UkuranHurufSatu(tv_progress));
        seek2.setOnSeekBarChangeListener(new UkuranHurufDua(tv_progress2));

        dialog.show();

        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Creates the AutotextArab folder, sets the card's text gravity from the saved position, finds
     * the widgets, fills in the text and font color, and pre-renders lyt_card's drawing cache. It
     * must run after view is inflated.
     */
    private void initComponen() {
        this.textPositioning = new TextPositioning(this.getActivity());

        boolean success = true;
        File folder = new File(Environment.getExternalStorageDirectory()
                + File.separator + "AutotextArab");
        if (!folder.exists()) {
            // mkdir creates only the last path segment and returns false on failure, which leads
            // to the toast below.
            success = folder.mkdir();

        }
        if (!success) {

            Toast.makeText(
                    this.getActivity(),
                    "Fail create folder",
                    Toast.LENGTH_LONG).show();

        }

        // image or color background
        this.lyt_card = view.findViewById(R.id.lyt_card);
        // Position 0–8 is read as a 3×3 grid, row by row: 0 is top start, 4 is center, 7 is bottom
        // center and 8 is bottom end. Any other value leaves the layout's own gravity.
        if (this.global.getIntPosition() == 0) {

            this.lyt_card.setGravity(Gravity.START | Gravity.TOP);

        } else if (this.global.getIntPosition() == 1) {

            this.lyt_card.setGravity(Gravity.CENTER | Gravity.TOP);

        } else if (this.global.getIntPosition() == 2) {

            this.lyt_card.setGravity(Gravity.END | Gravity.TOP);

        } else if (this.global.getIntPosition() == 3) {

            this.lyt_card.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);

        } else if (this.global.getIntPosition() == 4) {

            this.lyt_card.setGravity(Gravity.CENTER);

        } else if (this.global.getIntPosition() == 5) {

            this.lyt_card.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

        } else if (this.global.getIntPosition() == 6) {

            this.lyt_card.setGravity(Gravity.START | Gravity.BOTTOM);

        } else if (this.global.getIntPosition() == 7) {

            this.lyt_card.setGravity(Gravity.CENTER_HORIZONTAL
                    | Gravity.BOTTOM);

        } else if (this.global.getIntPosition() == 8) {

            this.lyt_card.setGravity(Gravity.END | Gravity.BOTTOM);

        }


        this.bt_clr = view.findViewById(R.id.button3);
        this.bt_save = view.findViewById(R.id.bt_save);
        this.bt_font = view.findViewById(R.id.button1);
        this.button_setting = view.findViewById(R.id.button_setting);
        this.button_foto = view.findViewById(R.id.button_foto);

        // Arab
        this.tv_quote = view.findViewById(R.id.tv_quote);
        this.tv_quote.setText(Arab);
        this.tv_author = view.findViewById(R.id.tv_author);
        // One color preference, white by default, is shared by both text views; Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        String colorcode = global.getStringPref("s_key_font_color", "#FFFFFF");

        this.tv_quote.setTextColor(Color.parseColor(colorcode));
        this.tv_author.setTextColor(Color.parseColor(colorcode));
        this.et_quote = view.findViewById(R.id.et_quotes);
        this.et_author = view.findViewById(R.id.et_author);
        this.et_quote.setFocusable(true);
        this.et_quote.setFocusableInTouchMode(true);
        this.et_author.setFocusable(true);
        this.et_author.setFocusableInTouchMode(true);
        Log.e("Tulisan Arab,",Arab);
        // The watcher is attached only later in this method, so this setText does not trigger it
        // and the card keeps the same text.
        this.et_quote.setText(Arab);

        this.lyt_card.setDrawingCacheEnabled(true);
        // Measures with UNSPECIFIED in both directions so the card takes its content size, then
        // lays it out at that size before building the drawing cache, all before the view is
        // attached.
        this.lyt_card.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        this.lyt_card.layout(0, 0, this.lyt_card.getMeasuredWidth(),
                this.lyt_card.getMeasuredHeight());
        this.lyt_card.buildDrawingCache(true);

        // Both fields share one watcher, so an edit in either copies both fields. Typing in
        // et_quote therefore also replaces tv_author with et_author's current text, even when it
        // is empty.
        this.et_quote.addTextChangedListener(this.fieldValidatorTextWatcher);
        this.et_quote.setSelected(false);
        this.et_author.addTextChangedListener(this.fieldValidatorTextWatcher);

    }

    TextWatcher fieldValidatorTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            tv_quote.setText(et_quote.getText());
            tv_author.setText(et_author.getText());
        }
    };

    /**
     * Checks write, read and camera permission; if any one is missing it requests all three at
     * once. The answer goes to the activity's permission-result callback, not to this fragment.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int permission2 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        int permission3 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        if (permission != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED|| permission3 != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE
            );

        }
    }
    /**
     * Tries to show the interstitial first, then saves only if the quote field is non-empty. The
     * author field is not checked, and its text is passed along with the card layout to
     * SaveLayoutAsImage.generateImage.
     */
    class ButtonSave implements  View.OnClickListener {
        @Override
        public void onClick(View v) {
            showInterstitial();

            if (DPFragment.this.et_quote.getText().toString().equals("")) {
                Toast.makeText(DPFragment.this.getActivity(), "Tulis kata-kata dan penulisnya",Toast.LENGTH_LONG).show();
            } else {

                SaveLayoutAsImage save = new SaveLayoutAsImage(
                        DPFragment.this.getActivity());
                save.generateImage(DPFragment.this.lyt_card,
                        DPFragment.this.tv_author.getText().toString());
            }

        }
    };

    /**
     * Draws each color name on a background of its matching color code, with one fixed text color
     * for every row.
     */
    class ColorAdapter extends ArrayAdapter<String>{

        private final String[] colorCode;

        ColorAdapter(Context context, int resource, String[] strings, String[] colorCode) {
            super(context, resource, strings);
            this.colorCode = colorCode;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView txt = (TextView) super.getView(position, convertView, parent);
            txt.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            txt.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            txt.setBackgroundColor(Color.parseColor(colorCode[position]));
            txt.setTextColor(Color.parseColor("#ffebebeb"));
            return txt;
        }
    }

    /**
     * Preview only: the quote label is resized to progress + 15, so progress 5 shows 20. Nothing
     * is stored here.
     */
    class UkuranHurufSatu implements SeekBar.OnSeekBarChangeListener {
        int progressChanged1;
        private final TextView tv_progress;

        UkuranHurufSatu(TextView tv_progress) {
            this.tv_progress = tv_progress;
            progressChanged1 = 0;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            progressChanged1 = progress + 15;

            tv_progress.setTextSize(progressChanged1);

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Preview only: the author label is resized to progress + 10, so progress 5 shows 15.
     */
    class UkuranHurufDua implements SeekBar.OnSeekBarChangeListener {
        int progressChanged2;
        private final TextView tv_progress2;

        UkuranHurufDua(TextView tv_progress2) {
            this.tv_progress2 = tv_progress2;
            progressChanged2 = 0;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            progressChanged2 = progress + 10;

            tv_progress2.setTextSize(progressChanged2);

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * On OK, dismisses the dialog and stores both sizes with their offsets. It then re-reads them,
     * so the defaults 20 and 15 in the reads do not apply right after the store. For example,
     * quote progress 5 stores and applies 20.
     */
    class UkuranHuruf implements View.OnClickListener {
        private final Dialog dialog;
        private final SeekBar seek;
        private final SeekBar seek2;

        UkuranHuruf(Dialog dialog, SeekBar seek, SeekBar seek2) {
            this.dialog = dialog;
            this.seek = seek;
            this.seek2 = seek2;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();

            global.setSavedFont(tv_quote);
            global.setSavedFont(tv_author);
            global.setIntPref("i_key_size_quote", seek.getProgress() + 15);
            global.setIntPref("i_key_size_auth", seek2.getProgress() + 10);
            tv_quote.setTextSize(global.getIntPref("i_key_size_quote", 20));
            tv_author.setTextSize(global.getIntPref("i_key_size_auth", 15));
            global.setSavedColor(lyt_card);

        }
    }

    /**
     * Picking a color stores its code, turns the background-image flag off, repaints lyt_card and
     * deletes the stored image file, so a chosen color replaces any image background.
     */
    class ColorListener implements  AdapterView.OnItemClickListener {
        private final String[] colorCode;
        private final Dialog dialog;

        ColorListener(String[] colorCode, Dialog dialog) {
            this.colorCode = colorCode;
            this.dialog = dialog;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            global.setStringPref("s_key_color",
                    colorCode[position]);
            global.setBooleanPref("b_key_bg_image", false);
            global.setSavedColor(lyt_card);
            global.deleteImageFile();
            dialog.dismiss();

        }
    }

    /**
     * Same loaded-interstitial check as showInterstitial, followed by the color dialog.
     */
    class  ButtonColor implements  View.OnClickListener{
        @Override
        public void onClick(View v) {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }

            dialogChooseColor();

        }
    }
    /**
     * Creates the app folders if they are missing before opening the font dialog. Fonts are copied
     * from assets only when the font folder did not exist yet, so an existing but empty font
     * folder gets no copy.
     */
    class ButtonFont implements  View.OnClickListener{

        @Override
        public void onClick(View v) {

            File folderUtama = new File(Const.FOLDER_NAME_FULL);
            File BackImageFolder = new File(Const.BG_IMG_FOLDER);
            File FontFolder = new File(Const.FONT_FOLDER);

            if (!folderUtama.exists())
                folderUtama.mkdir();

            if (!BackImageFolder.exists())
                BackImageFolder.mkdir();

            if (!FontFolder.exists()) {
                FontFolder.mkdir();
                new AssetFontHandler(getActivity().getApplicationContext())
                        .copyAssets();
            }

            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            dialogEditFont();

        }
    }

    /**
     * Opens ActivitySetting and finishes the hosting activity, so this fragment is torn down with
     * it.
     */
    class ButtonSetting implements View.OnClickListener {

        public void onClick(View v) {
            startActivity(new Intent(
                            getActivity().getApplicationContext(),
                            ActivitySetting.class)
            );

            // overridePendingTransition applies to the transition just started by startActivity,
            // so it has to follow that call directly.
            getActivity().overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);

            getActivity().finish();
        }
    }

    /**
     * A font tap stores the absolute path of getListFont().get(position) and applies it right away
     * to the preview labels and to the card, without waiting for OK. The card sizes are re-read
     * from preferences, not from the unsaved slider positions.
     */
    class FontListener implements AdapterView.OnItemClickListener {
        private final TextView tv_progress;
        private final TextView tv_progress2;

        FontListener(TextView tv_progress, TextView tv_progress2) {
            this.tv_progress = tv_progress;
            this.tv_progress2 = tv_progress2;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
            // apply font and save
            global.setStringPref("s_key_font", global
                    .getListFont().get(position)
                    .getAbsolutePath());
            global.setSavedFont(tv_progress);
            global.setSavedFont(tv_progress2);

            global.setSavedFont(tv_quote);
            global.setSavedFont(tv_author);
            tv_quote.setTextSize(global.getIntPref("i_key_size_quote", 15));
            tv_author.setTextSize(global.getIntPref("i_key_size_auth", 10));
            global.setSavedColor(lyt_card);
        }
    }

    /**
     * Shows each font name in its own typeface by applying the font file at the same index of
     * getListFont.
     */
    class FontAdapter extends ArrayAdapter<String> {
        FontAdapter(Context context, int resource, String[] data) {
            super(context, resource, data);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) super.getView(position, convertView, parent);
            textView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            global.setFontTv(textView, global
                    .getListFont().get(position)
                    .getAbsolutePath());

            return textView;
        }
    }

}
