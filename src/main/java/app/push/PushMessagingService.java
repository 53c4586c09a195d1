/*
 * Posts a push message as a notification. Messages that PushMessageFilter does not accept as
 * coming from the sender are dropped. Any other message becomes an auto-cancelling notification on
 * the "push" channel, titled with the "title" entry of its data payload.
 */
package app.push;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import edu.rit.ritmobile.R;

/**
 * Receives the push messages: one from the push sender with a title shows as a notification.
 */
public class PushMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL = "push";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (!PushMessageFilter.isFromGcmSender(message)) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The channel is created for every message; Android allows creating a channel id that
        // already exists.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.push_channel_name)).build());
        // The tag is the message id and the numeric id is always 0, so each distinct message id
        // gets its own notification, while a repeated id replaces the earlier one.
        manager.notify(message.getMessageId(), 0, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getData().get("title"))
                .setAutoCancel(true)
                .build());
    }
}
