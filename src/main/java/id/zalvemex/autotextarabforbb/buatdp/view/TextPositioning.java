/*
 * show builds a three-column GridView of nine cell labels inside an AlertDialog, marking the saved
 * position with one symbol and the rest with another; a tap stores that cell's index under
 * i_key_position and closes the dialog.
 */
package id.zalvemex.autotextarabforbb.buatdp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import id.zalvemex.autotextarabforbb.R;
import id.zalvemex.autotextarabforbb.app.AppController;

/**
 * The 3x3 chooser of the card's text position: cell 0 is top-left, 8 bottom-right, row by row.
 */
public class TextPositioning {
    private final Activity activity;

    public TextPositioning(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        final AppController global = (AppController) activity.getApplication();
        String[] cells = new String[9];
        for (int i = 0; i < cells.length; i++) {
            // With the default position 4, the middle cell of the second row is the marked one.
            cells[i] = i == global.getIntPosition() ? "\u25CF" : "\u25CB";
        }
        GridView grid = new GridView(activity);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, cells));
        final Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.position).setView(grid).show();
        // The listener is set after show() so it can capture the dialog; tapping the top-left cell
        // stores 0.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                global.setIntPref("i_key_position", position);
                dialog.dismiss();
            }
        });
    }
}
