/*
 * generateImage draws the card view into an ARGB_8888 bitmap of its current size, makes the
 * folder, writes the bitmap as PNG and shows a long toast for success or failure.
 */
package id.zalvemex.autotextarabforbb.buatdp.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import id.zalvemex.autotextarabforbb.buatdp.data.Const;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws the card into a new PNG file in the AutotextArab folder and tells the user where it is.
 */
public class SaveLayoutAsImage {
    private final Activity activity;

    public SaveLayoutAsImage(Activity activity) {
        this.activity = activity;
    }

    public void generateImage(View card, String author) {
        // createBitmap throws for a zero width or height, so the card must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(),
                Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        File folder = new File(Const.FOLDER_NAME_FULL);
        folder.mkdirs();
        // The millisecond clock in the name keeps each save from replacing an earlier card.
        File file = new File(folder, "DP_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(activity, "Tersimpan di " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Gagal menyimpan gambar", Toast.LENGTH_LONG).show();
        }
    }
}
