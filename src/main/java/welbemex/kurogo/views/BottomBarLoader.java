package welbemex.kurogo.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import edu.rit.ritmobile.R;

/**
 * Provides visual feedback for bottom navigation
 */
public class BottomBarLoader extends LinearLayout {
    public final ImageView busyBox;
    public final ImageView refreshButton;
    public final TextView loaderText;
    /**
     * Kept so the last mode set can be read back through getIndicatorMode. It is volatile so a
     * read from another thread sees the latest write; the views themselves are changed only in
     * setIndicatorMode.
     */
    public volatile IndicatorMode indicatorMode;

    /**
     * Inflating with attachToRoot true puts the layout's children inside this view, which has to
     * happen before the findViewById calls below or they return null.
     */
    public BottomBarLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bottom_bar_loader, this, true);

        busyBox = findViewById(R.id.busyBox);
        refreshButton = findViewById(R.id.bottomBarRefreshButton);
        loaderText = findViewById(R.id.bottomBarLoaderText);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation is started only if the spinner is visible when the view is attached. The
        // cast requires busyBox to hold an AnimationDrawable, or it throws ClassCastException.
        if(busyBox.getVisibility() == View.VISIBLE) {
            ((AnimationDrawable)busyBox.getDrawable()).start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops only if the spinner is visible at detach time, mirroring the check on attach.
        if(busyBox.getVisibility() == View.VISIBLE) {
            ((AnimationDrawable)busyBox.getDrawable()).stop();
        }
    }

    /**
     * The mode is stored before the switch, so a null mode is still recorded even though the
     * switch on it throws NullPointerException. Changing the mode only swaps visibility and text
     * and starts the animation when it shows the spinner; it never stops it.
     */
    public void setIndicatorMode(IndicatorMode mode) {
        indicatorMode = mode;
        switch(mode) {
            // Loading shows the spinner and hides the refresh button.
            case Loading:
                busyBox.setVisibility(VISIBLE);
                ((AnimationDrawable)busyBox.getDrawable()).start();
                refreshButton.setVisibility(GONE);
                loaderText.setText(getContext().getString(R.string.common_updating));
                break;
            // Offline hides the spinner and shows the refresh button.
            case Offline:
                busyBox.setVisibility(GONE);
                refreshButton.setVisibility(VISIBLE);
                loaderText.setText(getContext().getString(R.string.showing_offline_content));
                break;
        }
    }

    /**
     * Null until setIndicatorMode is first called.
     */
    public IndicatorMode getIndicatorMode() {
        return indicatorMode;
    }

    /**
     * Only the refresh button receives the listener, and it is visible only in Offline mode.
     */
    public void setRefreshButtonListener(OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }

    public enum IndicatorMode {
        Loading,
        Offline
    }
}
