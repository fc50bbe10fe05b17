/*
 * Shows the PNG cards saved in the AutotextArab folder on external storage as a grid; tapping one
 * shows its name in a toast and its bitmap in a dialog. getData rebuilds imageItems from the
 * folder on each call. The adapter and the click listener both index that list, so the adapter is
 * rebuilt with it when the view is created and whenever the page becomes visible. The layout is
 * picked with or without ads from the "status" no-ads flag.
 */
package id.zalvemex.autotextarabforbb.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import id.zalvemex.autotextarabforbb.R;
import id.zalvemex.autotextarabforbb.buatdp.image.GridViewAdapter;
import id.zalvemex.autotextarabforbb.buatdp.image.ImageItem;
import id.zalvemex.autotextarabforbb.util.MyBilling;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GalleryFragment extends Fragment {
    private GridView gridView;
    private GridViewAdapter customGridAdapter;
    private ArrayList<ImageItem> imageItems;
    private AdView mAdView;View view;
    MyBilling hajar =new MyBilling(getActivity());
    /**
     * Same folder DPFragment creates under external storage.
     */
    String FOLDER_NAME="AutotextArab";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        SharedPreferences settings = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        Boolean noadsvalue=settings.getBoolean(getResources().getString(R.string.noads), false);
        if (noadsvalue){
            view = inflater.inflate(R.layout.fragment_contact_noads, container, false);}
        else{ view = inflater.inflate(R.layout.fragment_contacts, container, false);
            NativeExpressAdView adViewss = view.findViewById(R.id.adViewsssss);
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("YOUR_DEVICE_ID").build();
            adViewss.loadAd(request);}
        gridView = view.findViewById(R.id.gridView);
        customGridAdapter = new GridViewAdapter(getActivity(), R.layout.row_grid, getData());
        gridView.setAdapter(customGridAdapter);
        gridView.setOnItemClickListener(new ItemClickListener());
        return view;

    }

        /**
         * Collects only names ending in ".png", which is case-sensitive, in whatever order
         * listFiles returns them. A missing or unreadable folder makes listFiles return null and
         * gives an empty list. Each bitmap is decoded at full size in ARGB_8888, 4 bytes per
         * pixel, so a 1080×1080 card takes about 4.7 MB.
         */
        private ArrayList<ImageItem> getData() {
            imageItems = new ArrayList<>();
            final File folder = new File(Environment.getExternalStorageDirectory()
                    + File.separator + FOLDER_NAME + File.separator);
            File[] list = folder.listFiles();
            if (list == null) {
                return imageItems;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            for (File f : list) {
                String fileName = f.getName();
                if (fileName.endsWith(".png")) {
                    Bitmap imageBitmap = null;
                    try (FileInputStream in = new FileInputStream(f)) {
                        // A failed open still adds an item with a null bitmap, keeping the grid
                        // and list indices aligned.
                        imageBitmap = BitmapFactory.decodeStream(in, null, options);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imageItems.add(new ImageItem(imageBitmap, fileName));
                }
            }
            return imageItems;


        }

    class ItemClickListener implements AdapterView.OnItemClickListener {


        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // position matches imageItems because the adapter was built from this same list.
            Toast.makeText(getActivity(), imageItems.get(position).getTitle(), Toast.LENGTH_LONG).show();
            previewImage(imageItems.get(position).getImage());


        }


    }

    /**
     * Reloads the grid each time its page is shown, so cards saved on the DP page appear.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, when gridView is still null, so the
        // reload waits until the view exists.
        if (isVisibleToUser && gridView != null) {
            customGridAdapter = new GridViewAdapter(getActivity(), R.layout.row_grid, getData());
            gridView.setAdapter(customGridAdapter);
        }
    }

    /**
     * Shows the bitmap in a title-less dialog that closes on an outside touch; a null bitmap
     * leaves the image view empty.
     */
    public void previewImage(Bitmap image) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.preview_image);

        ImageView imageView = dialog.findViewById(R.id.imageView1);
        imageView.setImageBitmap(image);



        dialog.show();
    }
    @Override
    public void onPause() {
        // Pause, resume and destroy are forwarded to the banner only when an AdView is held.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the fragment */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }



}
