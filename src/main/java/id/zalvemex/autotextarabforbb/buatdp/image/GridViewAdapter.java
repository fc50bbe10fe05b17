/*
 * ArrayAdapter over ImageItem rows; getView inflates the given layout only when no row is
 * recycled, then sets its text and image views from the item at that position.
 */
package id.zalvemex.autotextarabforbb.buatdp.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.zalvemex.autotextarabforbb.R;

import java.util.ArrayList;

/**
 * Shows each saved card as its image above its file name, in the given row layout.
 */
public class GridViewAdapter extends ArrayAdapter<ImageItem> {
    private final int layoutResourceId;

    public GridViewAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row keeps its views and only gets new text and a new bitmap, so the layout
        // must contain views with the ids text and image.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        ImageItem item = getItem(position);
        ((TextView) row.findViewById(R.id.text)).setText(item.getTitle());
        ((ImageView) row.findViewById(R.id.image)).setImageBitmap(item.getImage());
        return row;
    }
}
