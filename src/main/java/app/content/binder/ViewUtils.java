/*
 * Gives a view the same padding, taken from a theme item style, on all four sides.
 */
package app.content.binder;

import android.view.View;

/**
 * Applies theme styles to views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void applyItemStyle(View view, ThemeItemStyle style) {
        view.setPadding(style.padding, style.padding, style.padding, style.padding);
    }
}
