// Stand-in for AndroidX's NotificationCompat with its Builder: mContentIntent the content intent,
// mChannelId the channel id, mNotification the notification template, mPriority the priority,
// mShowWhen whether the time shows, mGroupKey the group; build() builds it through
// Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        public final Context context;
        public PendingIntent mContentIntent;
        public String mChannelId;
        public final Notification mNotification = new Notification();
        public int mPriority;
        public boolean mShowWhen = true;
        public String mGroupKey;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, mChannelId)
                    .setContentIntent(mContentIntent)
                    .setCustomContentView(mNotification.contentView)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setShowWhen(mShowWhen)
                    .setPriority(mPriority)
                    .setGroup(mGroupKey)
                    .setDefaults(mNotification.defaults);
            if (mNotification.audioAttributes != null) {
                builder.setSound(mNotification.sound, mNotification.audioAttributes);
            }
            return builder.build();
        }
    }
}
