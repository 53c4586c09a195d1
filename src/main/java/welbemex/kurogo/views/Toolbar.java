/*
 * A MaterialToolbar that adds only the two-argument constructor that layout inflation calls.
 */
package welbemex.kurogo.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The app's toolbar view.
 */
public class Toolbar extends MaterialToolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
