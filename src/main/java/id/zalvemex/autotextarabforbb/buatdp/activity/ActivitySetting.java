/*
 * Each button opens one chooser: the TextPositioning grid, a dialog of colour names, or the system
 * image picker shown through a chooser. Choices go straight to AppController's preferences, except
 * the image, which FilePathHandler copies first and which is flagged only afterwards. Nothing here
 * redraws a card; the values are read when MainActivity is built again.
 */
package id.zalvemex.autotextarabforbb.buatdp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import id.zalvemex.autotextarabforbb.MainActivity;
import id.zalvemex.autotextarabforbb.R;
import id.zalvemex.autotextarabforbb.app.AppController;
import id.zalvemex.autotextarabforbb.buatdp.data.FilePathHandler;
import id.zalvemex.autotextarabforbb.buatdp.view.TextPositioning;

/**
 * Sets what the card reads and nothing else writes: the text position, the font colour and the
 * background image. Leaving it opens MainActivity again.
 */
public class ActivitySetting extends Activity {
    private static final int PICK_IMAGE = 1;
    private AppController global;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        global = (AppController) getApplication();

        findViewById(R.id.bt_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TextPositioning(ActivitySetting.this).show();
            }
        });
        findViewById(R.id.bt_font_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes array must stay parallel to arr_main_color_name, since the tapped
                // name's index picks the code.
                final String[] colorCode = getResources().getStringArray(R.array.arr_main_color_code);
                new AlertDialog.Builder(ActivitySetting.this).setTitle(R.string.font_color)
                        .setItems(R.array.arr_main_color_name, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                global.setStringPref("s_key_font_color", colorCode[which]);
                            }
                        }).show();
            }
        });
        findViewById(R.id.bt_bg_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                i.setType("image/*");
                // The chooser wraps the pick intent in EXTRA_INTENT, and PICK_IMAGE lets
                // onActivityResult tell this result apart.
                startActivityForResult(Intent.createChooser(i, "Select Picture"), PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The flag is set only after a successful copy; a cancel, a missing Uri or a failed copy
        // leaves it as it was.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null
                && new FilePathHandler(this).saveBackground(data.getData())) {
            global.setBooleanPref("b_key_bg_image", true);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing here and starting a new MainActivity makes the card get built again with the
        // settings saved here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
