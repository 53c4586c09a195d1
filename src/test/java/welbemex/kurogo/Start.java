package welbemex.kurogo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welbemex.kurogo.activity.MainActivity;

/**
 * The start command (build/start.sh): runs the launcher activity under Robolectric and prints what the screen
 * shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long seconds = Long.getLong("start.seconds", 5);
        for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        line.append(view.getVisibility() == View.VISIBLE ? " visible" : view.getVisibility() == View.GONE ? " gone" : " invisible");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getBackground() instanceof ColorDrawable) {
            line.append(String.format(" background #%08X", ((ColorDrawable) view.getBackground()).getColor()));
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            line.append(" page ").append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().baseUrl)
                    .append(" \"").append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
