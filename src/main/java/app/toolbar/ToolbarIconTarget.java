/*
 * Receives an image load for one menu item of the toolbar and turns the result into that item's
 * icon. The toolbar supplies the Resources for the bitmap drawable and holds the tag that is
 * cleared after loading. tintEnabled chooses between a solid tint and the bitmap's own colors.
 */
package app.toolbar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import edu.rit.ritmobile.R;

import kotlin.jvm.internal.Intrinsics;

import welbemex.kurogo.views.Toolbar;

/**
 * Sets one toolbar menu item's icon, either from a placeholder drawable or from a delivered
 * bitmap. Both onBitmapFailed and onBitmapLoaded clear the toolbar's target tag.
 */
public final class ToolbarIconTarget implements Target {
    public final Toolbar toolbar;
    public final MenuItem menuItem;
    public final boolean tintEnabled;

    public ToolbarIconTarget(Toolbar toolbar, MenuItem menuItem, boolean tintEnabled) {
        this.toolbar = toolbar;
        this.menuItem = menuItem;
        this.tintEnabled = tintEnabled;
    }

    @Override
    public final void onPrepareLoad(Drawable placeholderDrawable) {
        // The placeholder, which may be null, becomes the item's icon while the load is pending.
        this.menuItem.setIcon(placeholderDrawable);
    }

    @Override
    public final void onBitmapFailed(Drawable errorDrawable) {
        View view = this.toolbar;
        view.getTag(R.id.toolbar_user_menu_picasso_target);
        view.setTag(R.id.toolbar_user_menu_picasso_target, null);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Drawable icon;
        if (bitmap != null) {
            // Using the toolbar's Resources gives the drawable the display's density, so the
            // bitmap is scaled to match the screen.
            Resources resources = this.toolbar.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            icon = new BitmapDrawable(resources, bitmap);
            if (this.tintEnabled) {
                // Opaque black tint
                DrawableTints.applyTint(icon, Color.BLACK);
            } else {
                // Without tinting, any filter is removed so the bitmap shows its own colors.
                icon.clearColorFilter();
            }
        } else {
            // A null bitmap clears the item's icon rather than leaving the placeholder in place.
            icon = null;
        }
        this.menuItem.setIcon(icon);
        View view = this.toolbar;
        view.getTag(R.id.toolbar_user_menu_picasso_target);
        view.setTag(R.id.toolbar_user_menu_picasso_target, null);
    }
}
