package app.content.binder;

import android.content.res.ColorStateList;
import android.widget.ImageButton;

/**
 * Keeps a tinted control button's disabled state apart from its enabled one: disabled shows grey, darker on a dark
 * bar, lighter on a light one; enabled keeps the button's tint.
 */
public final class ControlButtonStyle {
    public static final int DISABLED_ON_DARK = 0xFF5F5F5F;
    public static final int DISABLED_ON_LIGHT = 0xFFBDBDBD;

    public static void applyAppearance(ImageButton button, boolean dark) {
        int enabledColor = button.getImageTintList().getDefaultColor();
        int[][] states = {{-android.R.attr.state_enabled}, {}};
        button.setImageTintList(new ColorStateList(states, new int[] {dark ? DISABLED_ON_DARK : DISABLED_ON_LIGHT, enabledColor}));
    }
}
