/*
 * Builds and repeats a local notification using static manager, builder and notification fields
 * kept on MainActy. The non-zero mode creates the manager and a fresh builder, then either
 * requests the notification permission or schedules the activity's notificationTask. Mode 0 fills
 * the shared builder, posts the notification and re-posts itself after a saved interval, so it
 * keeps firing. Mode 0 reads the static fields the other mode creates, so it cannot run first.
 */
package com.pelralin.devicestracker.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.pelralin.devicestracker.R;

import notice.NotificationChannelFactory;
import prefs.PrefsUtil;

public final class NotificationRunnable implements Runnable {

    public final int mode;
    public final MainActy activity;

    public NotificationRunnable(MainActy activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.logEvent("notification_show");

                Intent intent = new Intent(activity.getApplicationContext(), MainActy.class);
                int flag;
                // Android 12 and later reject a PendingIntent that names neither FLAG_MUTABLE nor
                // FLAG_IMMUTABLE, so that branch picks the mutable flag. Older releases use
                // FLAG_UPDATE_CURRENT, so the reused request code 0 refreshes the existing intent.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    flag = PendingIntent.FLAG_MUTABLE;
                } else {
                    flag = PendingIntent.FLAG_UPDATE_CURRENT;
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, flag);
                RemoteViews remoteViews = new RemoteViews(activity.getPackageName(), R.layout.item_new_notice);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // The channel id carries the current time, so every run registers a new
                    // channel instead of reusing one.
                    String channelId = "finder" + System.currentTimeMillis();
                    NotificationChannel notificationChannel = NotificationChannelFactory.createChannel(channelId);

                    MainActy.notificationManager.createNotificationChannel(notificationChannel);

                    // The builder is shared between runs and its fields are written directly.
                    // Anything set here stays set for the next run, including fields that only one
                    // of these branches writes.
                    MainActy.notificationBuilder.mContentIntent = pendingIntent;
                    MainActy.notificationBuilder.mChannelId = channelId;
                    MainActy.notificationBuilder.mNotification.contentView = remoteViews;
                    MainActy.notificationBuilder.mNotification.icon = R.mipmap.ic_launcher;
                    MainActy.notificationBuilder.mNotification.when = System.currentTimeMillis();
                    MainActy.notificationBuilder.mPriority = Notification.PRIORITY_MAX;
                    MainActy.notificationBuilder.mShowWhen = false;
                    MainActy.notificationBuilder.mGroupKey = "group";

                    MainActy.notification = MainActy.notificationBuilder.build();
                } else {
                    MainActy.notificationBuilder.mContentIntent = pendingIntent;
                    MainActy.notificationBuilder.mNotification.contentView = remoteViews;
                    MainActy.notificationBuilder.mNotification.icon = R.mipmap.ic_launcher;
                    MainActy.notificationBuilder.mNotification.when = System.currentTimeMillis();
                    MainActy.notificationBuilder.mPriority = Notification.PRIORITY_MAX;
                    // Below API 26 there are no channels, so sound is turned off on the
                    // notification itself.
                    MainActy.notificationBuilder.mNotification.sound = null;
                    MainActy.notificationBuilder.mNotification.audioStreamType = Notification.STREAM_DEFAULT;
                    MainActy.notificationBuilder.mNotification.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                    MainActy.notificationBuilder.mNotification.defaults = 8;
                    MainActy.notification = MainActy.notificationBuilder.build();
                }

                // Casting the millisecond clock to int gives an id that changes from post to post.
                // New notifications are therefore added next to earlier ones rather than replacing
                // them.
                MainActy.notificationManager.notify((int) System.currentTimeMillis(), MainActy.notification);

                int time;
                try {
                    // The saved interval is in minutes; a read error or a stored 0 falls back to
                    // 600.
                    time = PrefsUtil.getInt(activity.getApplicationContext(), "noticeTime");
                } catch (Exception e) {
                    e.printStackTrace();
                    time = 600;
                }

                if (time == 0) {
                    time = 600;
                }
                Log.e("wy", "=====time====" + time);
                // Minutes become milliseconds here. The default 600 gives 600 × 60000 = 36,000,000
                // ms, ten hours, before this same runnable posts again.
                activity.handler.postDelayed(this, time * 60000);

                break;
            default:
                MainActy.notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                // A new builder replaces any earlier one, dropping the fields that previous mode 0
                // runs set on it.
                MainActy.notificationBuilder = new NotificationCompat.Builder(activity, null);

                activity.logEvent("notification_dialog");

                // On Android 13 and later POST_NOTIFICATIONS is a runtime permission. When it is
                // missing, the request goes through the activity's result launcher and no delayed
                // task is scheduled here.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    activity.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    activity.handler.postDelayed(activity.notificationTask, 1000L);
                }
                break;
        }
    }
}
