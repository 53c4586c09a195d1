package welbemex.kurogo.application;

import android.app.Application;
import android.content.Context;

import org.koin.java.KoinJavaComponent;

import app.activity.ActivityLifecycleMonitor;

/**
 * The application: holds the app context and the push sender id that app.push reads.
 */
public class KurogoApplication extends Application {
    public static Context appContext;
    /** The configured push sender; when empty, the manifest's GCMSenderId meta-data is used. */
    public static String gcmSenderId;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppModules.start(this);
        registerActivityLifecycleCallbacks(KoinJavaComponent.get(ActivityLifecycleMonitor.class));
    }
}
