package id.zalvemex.autotextarabforbb.buatdp.data;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the card maker: the saved cards in AutotextArab on external storage, with the
 * background image and the fonts in folders inside it.
 */
public class Const {
    /**
     * This is read once when the class loads, so a later change of the external storage directory
     * is not seen.
     */
    public static final String FOLDER_NAME_FULL = Environment.getExternalStorageDirectory()
            + File.separator + "AutotextArab";
    public static final String BG_IMG_FOLDER = FOLDER_NAME_FULL + File.separator + "background";
    /**
     * AssetFontHandler writes fonts here, and AppController lists them.
     */
    public static final String FONT_FOLDER = FOLDER_NAME_FULL + File.separator + "font";
}
