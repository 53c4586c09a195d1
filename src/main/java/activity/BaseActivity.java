/*
 * Passes every activity result of its subclasses, after the platform's own handling, to the site
 * module's hook.
 */
package activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import api.sequence.SiteModuleKt;
import app.activity.ActivityResult;

/**
 * The base of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The hook publishes the result with tryEmit, so this call never blocks the main thread.
        SiteModuleKt.onActivityResult(new ActivityResult(requestCode, resultCode, data));
    }
}
