/*
 * The walk uses Robolectric's record of started activities. Each intent the current activity
 * started is turned back into its class by name and built with setup(), and it becomes the
 * activity whose next start is read. Screens are numbered only when shot, so skipped activities
 * leave no gap.
 */
package id.zalvemex.autotextarabforbb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app from its launcher activity as a user would, follows each activity it opens and
 * writes a PNG of each screen it reaches under target/. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity current = Robolectric.setupActivity(SplashScreen.class);
        int screen = 0;
        shot(current, ++screen);
        // Advancing the looper eight seconds runs work posted with a delay up to that long, so a
        // timed move on from the first screen is seen.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        Intent next;
        // An intent without a component cannot be turned into a class, so it ends the walk just as
        // no intent does.
        while ((next = shadowOf(current).getNextStartedActivity()) != null && next.getComponent() != null) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper();
            // An activity that finishes during setup, as WelcomeActivity does, is followed but not
            // shot.
            if (!current.isFinishing()) {
                shot(current, ++screen);
            }
        }
    }

    private static void shot(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = "target/start-" + screen + "-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen + ": " + name);
    }
}
