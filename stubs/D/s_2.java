// Stand-in for NotificationCompat.Builder (s_2): g content intent, p channel id, r the notification
// template, i priority, m show-when, l group; a() builds it through Notification.Builder.
package D;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class s_2 {
    public final Context context;
    public PendingIntent g;
    public String p;
    public final Notification r = new Notification();
    public int i;
    public boolean m = true;
    public String l;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.p = channelId;
        r.when = System.currentTimeMillis();
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, p)
                .setContentIntent(g)
                .setCustomContentView(r.contentView)
                .setSmallIcon(r.icon)
                .setWhen(r.when)
                .setShowWhen(m)
                .setPriority(i)
                .setGroup(l)
                .setDefaults(r.defaults);
        if (r.audioAttributes != null) {
            builder.setSound(r.sound, r.audioAttributes);
        }
        return builder.build();
    }
}
