/*
 * Posts a notification that opens a Play Store details page when tapped. It runs on each broadcast
 * delivered to this receiver and keeps no state between calls.
 */
package id.zalvemex.autotextarabforbb;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent notificationIntent = new Intent(android.content.Intent.ACTION_VIEW);
        notificationIntent.setData(Uri.parse("market://details?id=id.zalvemex.autotextandroidterbaru"));
        // The view intent is wrapped in a TaskStackBuilder so that tapping the notification starts
        // it as a new task stack rather than inside an existing one.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(notificationIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across broadcasts and
        // refreshes its extras instead of creating a new one each time.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle("Download Autotext Keren")
                .setContentText("Biar Kamu Semakin Gaul")
                .setTicker("Pesan baru")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent).build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // Notification id 0 is fixed, so each broadcast replaces the previous notification instead
        // of stacking a new one.
        notificationManager.notify(0, notification);


    }
}
