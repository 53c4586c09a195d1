/*
 * A ProgressBar made indeterminate when inflated, so it shows an endless animation rather than a
 * fraction done.
 */
package welbemex.kurogo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate busy indicator.
 */
public class BusyBox extends ProgressBar {
    public BusyBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
