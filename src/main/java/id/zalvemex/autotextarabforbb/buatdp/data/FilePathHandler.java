/*
 * saveBackground copies a content Uri's bytes to one fixed path, so each new pick overwrites the
 * last one; copy is the buffer loop that AssetFontHandler also uses.
 */
package id.zalvemex.autotextarabforbb.buatdp.data;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps a picked image as the card's background file in Const.BG_IMG_FOLDER.
 */
public class FilePathHandler {
    public static final String BG_IMAGE_FILE = Const.BG_IMG_FOLDER + File.separator + "background";

    private final Context context;

    public FilePathHandler(Context context) {
        this.context = context;
    }

    /**
     * Returns false when the picked image could not be read or kept.
     */
    public boolean saveBackground(Uri image) {
        new File(Const.BG_IMG_FOLDER).mkdirs();
        // A Uri that cannot be opened throws FileNotFoundException, which is an IOException, so it
        // also returns false; both streams close before the catch runs.
        try (InputStream in = context.getContentResolver().openInputStream(image);
             OutputStream out = new FileOutputStream(BG_IMAGE_FILE)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            Log.e("FilePathHandler", "Image not kept", e);
            return false;
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 only at end of stream; writing just the bytes read keeps a short last
        // chunk, e.g. 10000 bytes go out as 8192 then 1808.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
