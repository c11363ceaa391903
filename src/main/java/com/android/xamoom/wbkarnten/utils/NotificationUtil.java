/*
 * sendNotification picks a channel from the sound and vibration flags, creates that channel on
 * Android O and later, then posts a notification that opens ContentActivity for the given content
 * id. deleteNotification removes every notification the app has posted.
 */
package com.android.xamoom.wbkarnten.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.android.xamoom.wbkarnten.ContentActivity;
import com.android.xamoom.wbkarnten.R;

/**
 * Posts and removes the app's notifications. Each sound/vibration combination has its own channel.
 */
public class NotificationUtil {

  public static void sendNotification(Context context, int id, String title, String text, int icon,
                                      boolean sound, boolean vibration, String contentId) {
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Index 0 to 3: sound and vibration give 0, vibration only 1, sound only 2, neither 3; e.g.
    // sound=false, vibration=true gives 1 and id notifications_1. The same index picks the name
    // from notification_channel_names, so that array needs at least four entries.
    int channel = (sound ? 0 : 1) + (vibration ? 0 : 2);
    String channelId = "notifications_" + channel;

    // Creating a channel whose id already exists does not change its sound or vibration, which is
    // why each combination gets its own id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel notificationChannel = new NotificationChannel(channelId,
          context.getResources().getStringArray(R.array.notification_channel_names)[channel],
          NotificationManager.IMPORTANCE_DEFAULT);
      if (!sound) notificationChannel.setSound(null, null);
      notificationChannel.enableVibration(vibration);
      manager.createNotificationChannel(notificationChannel);
    }

    Intent intent = new Intent(context, ContentActivity.class);
    intent.putExtra(ContentActivity.EXTRA_CONTENT_ID, contentId);
    intent.putExtra(ContentActivity.EXTRA_FROM_NOTIFICATION, true);
    // Using id as the request code keeps one PendingIntent per notification id;
    // FLAG_UPDATE_CURRENT replaces the extras when the same id is reused.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

    // setDefaults only matters below Android O, where there are no channels and these flags decide
    // sound and vibration.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
        .setSmallIcon(icon)
        .setContentTitle(title)
        .setContentText(text)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .setDefaults((sound ? NotificationCompat.DEFAULT_SOUND : 0)
            | (vibration ? NotificationCompat.DEFAULT_VIBRATE : 0));

    // Posting with an id already shown replaces that notification.
    manager.notify(id, builder.build());
  }

  public static void deleteNotification(Context context) {
    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
  }
}
