/*
 * Holds a navigation menu link row's views (its root row, icon, text container and two labels) so
 * a binder can fill them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A navigation menu link row: its icon, and its title and subtitle in a text container.
 */
public final class NavigationMenuLinkBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconView;

  public final LinearLayout textContainer;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * The subtitle comes before the title here, and both are TextViews, so passing them in the wrong
   * order still compiles but swaps the texts.
   */
  public NavigationMenuLinkBinding(LinearLayout rootView, ImageView iconView, LinearLayout textContainer,
      TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textContainer = textContainer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
