package app.network;

import android.os.Build;

/**
 * The user agent that the app's web views send: a mobile browser's, naming the Android version and device model.
 */
public final class UserAgentProvider {
    public static String userAgent() {
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") Mobile SiteApp";
    }
}
