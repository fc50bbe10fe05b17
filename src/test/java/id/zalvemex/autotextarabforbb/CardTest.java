/*
 * Robolectric tests of the card built by MainActivity's dpFragment and of ActivitySetting. setUp
 * points external storage at target/external before the first MainActivity is built, so saved
 * PNGs, the font folder and the background file all land there. The tests cover colour, font,
 * typing and saving, the saved-card grid, refusing empty text, the size dialog, and settings read
 * back by a rebuilt card.
 */
package id.zalvemex.autotextarabforbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import id.zalvemex.autotextarabforbb.app.AppController;
import id.zalvemex.autotextarabforbb.buatdp.activity.ActivitySetting;
import id.zalvemex.autotextarabforbb.buatdp.data.Const;
import id.zalvemex.autotextarabforbb.buatdp.data.FilePathHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class CardTest {
    /**
     * start replaces both fields, so after a restart they point at the new activity and its card
     * view.
     */
    private MainActivity activity;
    private View card;

    @Before
    public void setUp() throws Exception {
        // Const reads external storage once, so every test keeps it in one folder, emptied first.
        Path external = Paths.get("target/external").toAbsolutePath();
        if (Files.exists(external)) {
            try (Stream<Path> files = Files.walk(external)) {
                // Files.walk lists a folder before its contents; reverse order deletes the
                // contents first, so each folder is empty when its turn comes.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(external));
        start(new Intent());
    }

    private void start(Intent intent) {
        // setup() runs the activity through create, start and resume, so dpFragment has a view
        // when card is read.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        card = activity.dpFragment.getView();
    }

    private File[] savedCards() {
        return new File(Const.FOLDER_NAME_FULL).listFiles((dir, name) -> name.endsWith(".png"));
    }

    @Test
    public void colourFontAndSaveMakeTheCard() {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        card.findViewById(R.id.button3).performClick();
        // The colour dialog's list is its view; item 1 must paint lyt_card as a ColorDrawable of
        // #C62828.
        ListView colours = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        shadowOf(colours).performItemClick(1);
        LinearLayout lytCard = card.findViewById(R.id.lyt_card);
        assertEquals(Color.parseColor("#C62828"), ((ColorDrawable) lytCard.getBackground()).getColor());

        card.findViewById(R.id.button1).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        ListView fontList = fonts.findViewById(R.id.listView_font);
        // Two fonts are expected, and picking item 1 must save a font path ending in
        // DejaVuSerif.ttf.
        assertEquals(2, fontList.getAdapter().getCount());
        shadowOf(fontList).performItemClick(1);
        assertTrue(global().getStringPref("s_key_font", "").endsWith("DejaVuSerif.ttf"));

        ((EditText) card.findViewById(R.id.et_quotes)).setText("Salam");
        ((EditText) card.findViewById(R.id.et_author)).setText("Ali");
        assertEquals("Salam", ((TextView) card.findViewById(R.id.tv_quote)).getText().toString());
        assertEquals("Ali", ((TextView) card.findViewById(R.id.tv_author)).getText().toString());
        card.findViewById(R.id.bt_save).performClick();
        File[] saved = savedCards();
        // Exactly one PNG after one save holds only because setUp emptied the folder.
        assertEquals(1, saved.length);
        // The toast must carry the file's absolute path, and the file must hold data.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getAbsolutePath()));
        assertTrue(saved[0].length() > 0);

        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        GridView grid = activity.findViewById(R.id.gridView);
        // The grid on page 2 must list the PNG just written as its one item.
        assertEquals(1, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(0);
        // Tapping the item toasts its file name and opens a dialog whose imageView1 shows the
        // picture.
        assertEquals(saved[0].getName(), ShadowToast.getTextOfLatestToast());
        ImageView preview = ShadowDialog.getLatestDialog().findViewById(R.id.imageView1);
        assertNotNull(preview.getDrawable());
    }

    @Test
    public void emptyTextSavesNothing() {
        ((EditText) card.findViewById(R.id.et_quotes)).setText("");
        card.findViewById(R.id.bt_save).performClick();
        // Empty quote text is refused with this toast and no PNG is written; the folder may not
        // even exist.
        assertEquals("Tulis kata-kata dan penulisnya", ShadowToast.getTextOfLatestToast());
        File[] saved = savedCards();
        assertTrue(saved == null || saved.length == 0);
    }

    @Test
    public void sizesAreKeptAsTheDialogShowsThem() {
        card.findViewById(R.id.button1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar1)).setProgress(5);
        ((SeekBar) dialog.findViewById(R.id.SeekBar01)).setProgress(3);
        assertEquals(20f, ((TextView) dialog.findViewById(R.id.textView2)).getTextSize(), 0.01);
        dialog.findViewById(R.id.button1).performClick();
        assertEquals(20f, ((TextView) card.findViewById(R.id.tv_quote)).getTextSize(), 0.01);
        assertEquals(13f, ((TextView) card.findViewById(R.id.tv_author)).getTextSize(), 0.01);

        card.findViewById(R.id.button1).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Reopening the dialog must restore both seek bars, so the chosen progress values are
        // kept.
        assertEquals(5, ((SeekBar) again.findViewById(R.id.seekBar1)).getProgress());
        assertEquals(3, ((SeekBar) again.findViewById(R.id.SeekBar01)).getProgress());
    }

    @Test
    public void settingsShowOnTheCard() throws Exception {
        card.findViewById(R.id.button_setting).performClick();
        // The settings button finishes MainActivity as it starts ActivitySetting, which is built
        // here from that intent.
        assertTrue(activity.isFinishing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class, opened).setup().get();

        setting.findViewById(R.id.bt_position).performClick();
        GridView cells = (GridView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Cell 0 must come back as START and TOP gravity on the rebuilt card.
        shadowOf(cells).performItemClick(0);
        setting.findViewById(R.id.bt_font_color).performClick();
        // Colour item 2 must come back as #2E7D32 on tv_quote.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);

        setting.findViewById(R.id.bt_bg_image).performClick();
        // The picker starts for a result through a chooser, so the pick intent is read from
        // EXTRA_INTENT.
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(setting).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(new File(FilePathHandler.BG_IMAGE_FILE).exists());
        Uri image = Uri.parse("content://media/external/images/media/1");
        // The shadow resolver serves the launcher icon's bytes for this Uri, so saveBackground has
        // a real image to copy and the flag gets set.
        shadowOf(setting.getContentResolver()).registerInputStream(image,
                new FileInputStream("src/main/res/mipmap-mdpi/ic_launcher.png"));
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));

        setting.onBackPressed();
        // Back starts a fresh MainActivity; start builds it from that intent and swaps in its
        // card.
        start(shadowOf(setting).getNextStartedActivity());
        LinearLayout lytCard = card.findViewById(R.id.lyt_card);
        // Only the START and TOP bits are compared, so other gravity bits on the layout are
        // ignored.
        assertEquals(Gravity.START | Gravity.TOP, lytCard.getGravity() & (Gravity.START | Gravity.TOP));
        assertEquals(Color.parseColor("#2E7D32"), ((TextView) card.findViewById(R.id.tv_quote)).getCurrentTextColor());
        // A BitmapDrawable shows the copied image was decoded and used instead of the colour.
        assertTrue(lytCard.getBackground() instanceof BitmapDrawable);
    }

    private AppController global() {
        return (AppController) activity.getApplication();
    }
}
