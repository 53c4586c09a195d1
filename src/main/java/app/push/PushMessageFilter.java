package app.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import java.util.Map;

import welbemex.kurogo.application.KurogoApplication;

import com.google.firebase.messaging.RemoteMessage;

public final class PushMessageFilter
{
    public static boolean isFromGcmSender(final RemoteMessage message) {
        final String from = message.getFrom();
        final Map<String, String> dataMap = message.getData();
        String senderId;
        if (TextUtils.isEmpty(KurogoApplication.gcmSenderId)) {
            // No configured sender id: fall back to the one declared in the manifest metadata
            final Context context = KurogoApplication.appContext;
            senderId = null;
            BaseBundle metaData = null;
            try {
                // Without GET_META_DATA, metaData is not filled and the lookup finds no sender id.
                metaData = KurogoApplication.appContext.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            }
            catch (PackageManager.NameNotFoundException ex) {
                // metadata stays null
            }
            if (metaData != null) {
                senderId = metaData.getString("GCMSenderId");
            }
        }
        else {
            // Only the configured id is trimmed; the manifest value is compared as stored.
            senderId = KurogoApplication.gcmSenderId.trim();
        }
        // A missing sender id or "from" field rejects the message; a match also needs a non-empty
        // title.
        if (senderId != null && senderId.equals(from)) {
            return !TextUtils.isEmpty(dataMap.get("title"));
        }
        return false;
    }
}
