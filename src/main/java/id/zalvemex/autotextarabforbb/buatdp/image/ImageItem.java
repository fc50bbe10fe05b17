package id.zalvemex.autotextarabforbb.buatdp.image;

import android.graphics.Bitmap;

/**
 * A saved card: its image and its file name.
 */
public class ImageItem {
    /**
     * Each item keeps its decoded bitmap in memory for as long as the list holds the item.
     */
    private final Bitmap image;
    private final String title;

    public ImageItem(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
