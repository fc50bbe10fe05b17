/*
 * Two Robolectric tests of the autotext search on the shipped data: one drives MainActivity's
 * list, search box and a tap through to a rebuilt MainActivity, and the other calls
 * DataBaseHelper.getAutoText directly.
 */
package id.zalvemex.autotextarabforbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import id.zalvemex.autotextarabforbb.adapter.AutoText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutotextTest {

    @Test
    public void listFiltersAndTapHandsTheTextToTheCard() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.list_autotext);
        EditText search = activity.findViewById(R.id.et_search);
        assertEquals(8, list.getAdapter().getCount());
        search.setText("sya");
        assertEquals(2, list.getAdapter().getCount());
        search.setText("");
        assertEquals(8, list.getAdapter().getCount());
        search.setText("bis");
        // With "bis" typed, item 0 is the first match, whose Arabic text the extra must carry
        // while MainActivity finishes.
        shadowOf(list).performItemClick(0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        assertEquals("بسم الله الرحمن الرحيم", next.getStringExtra("arabnya"));
        // Building MainActivity from the captured intent checks that tv_quote shows the extra's
        // text.
        MainActivity withText = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("بسم الله الرحمن الرحيم",
                ((TextView) withText.findViewById(R.id.tv_quote)).getText().toString());
    }

    @Test
    public void searchMatchesAnyPartOfTheName() {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(8, db.getAutoText(null).size());
        // An upper-case query still finds exactly one row, so case does not block the match.
        List<AutoText> found = db.getAutoText("KHAIR");
        assertEquals(1, found.size());
        assertEquals("جزاك الله خيرا", found.get(0).getArab());
        // No match gives an empty list, not null.
        assertTrue(db.getAutoText("tidak ada").isEmpty());
    }
}
