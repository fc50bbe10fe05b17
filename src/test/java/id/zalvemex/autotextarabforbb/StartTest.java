/*
 * Follows app start under Robolectric. The splash waits eight seconds, then starts WelcomeActivity
 * and finishes, and WelcomeActivity at once forwards to MainActivity and finishes. Destroying the
 * splash before the delay must start nothing. Application start schedules a daily alarm whose
 * operation posts a notification that opens a store page. Time moves only through
 * ShadowLooper.idleMainLooper, so delayed posts run only when a test advances the clock.
 */
package id.zalvemex.autotextarabforbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsThroughWelcomeToMainAfterEightSeconds() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // At 7 seconds nothing has started; one more second, 8 in total, must fire the start.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent welcome = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        // Built from the captured intent so WelcomeActivity receives exactly what the splash sent.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashEarlyStartsNothing() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Ending the splash before the delay means the full 8 seconds must pass with no activity
        // started.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void appStartSchedulesTheReminderThatPostsTheNotification() throws Exception {
        // Robolectric creates the application before the test body runs, so the alarm checked here
        // comes from that start alone, with no activity launched.
        Application app = RuntimeEnvironment.getApplication();
        ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Sending the operation does what the alarm would do, and idling lets the resulting work
        // post its notification.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Download Autotext Keren", shadowOf(notification).getContentTitle());
        // The saved intent is what tapping the notification opens, a market URI for the listed
        // package.
        Intent store = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("market://details?id=id.zalvemex.autotextandroidterbaru", store.getDataString());
    }
}
