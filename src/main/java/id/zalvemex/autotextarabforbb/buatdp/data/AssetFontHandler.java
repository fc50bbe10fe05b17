/*
 * copyAssets makes the font folder, then streams each asset under fonts into a file of the same
 * name there, overwriting any copy. One IOException, from the listing or from any copy, ends the
 * loop and is only logged, so the fonts after the failing one stay uncopied.
 */
package id.zalvemex.autotextarabforbb.buatdp.data;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the fonts shipped in the assets' fonts folder into Const.FONT_FOLDER.
 */
public class AssetFontHandler {
    private final Context context;

    public AssetFontHandler(Context context) {
        this.context = context;
    }

    public void copyAssets() {
        try {
            new File(Const.FONT_FOLDER).mkdirs();
            for (String name : context.getAssets().list("fonts")) {
                try (InputStream in = context.getAssets().open("fonts/" + name);
                     OutputStream out = new FileOutputStream(new File(Const.FONT_FOLDER, name))) {
                    FilePathHandler.copy(in, out);
                }
            }
        } catch (IOException e) {
            Log.e("AssetFontHandler", "Fonts not copied", e);
        }
    }
}
