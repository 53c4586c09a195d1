/*
 * Recolors a drawable in place with one solid tint and keeps its shape, because SRC_ATOP paints
 * the tint only where the drawable already has pixels and uses their alpha.
 */
package app.toolbar;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableTints {
    // Applies the color with SRC_ATOP blending, via BlendMode on API 29+ and PorterDuff below.
    public static final void applyTint(Drawable drawable, int tint) {
        ColorFilter colorFilter = null;
        // BlendModeColorFilter exists only from API 29 (Q), so older devices need the PorterDuff
        // equivalent with the same mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendMode blendMode = BlendMode.SRC_ATOP;
            if (blendMode != null) {
                colorFilter = new BlendModeColorFilter(tint, blendMode);
            }
        } else {
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
            if (mode != null) {
                colorFilter = new PorterDuffColorFilter(tint, mode);
            }
        }
        // This replaces any filter already on the drawable, so repeated calls never stack tints.
        drawable.setColorFilter(colorFilter);
    }
}
