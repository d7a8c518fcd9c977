package notice;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the channel of the repeating notice: high importance, no sound.
 */
public final class NotificationChannelFactory {
    /**
     * NotificationChannel needs API 26 or higher.
     */
    public static NotificationChannel createChannel(String channelId) {
        NotificationChannel channel = new NotificationChannel(channelId, "Notice", NotificationManager.IMPORTANCE_HIGH);
        // A null sound makes the channel silent despite its high importance.
        channel.setSound(null, null);
        return channel;
    }
}
