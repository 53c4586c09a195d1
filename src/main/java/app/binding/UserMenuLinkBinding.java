/*
 * Holds a user menu link row's views so a binder can fill the link's texts and icon and size the
 * heading space above it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A user menu link row: a heading space above a container with the link's icon, title and subtitle.
 */
public final class UserMenuLinkBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout textContainer;

  public final TextView subtitle;

  public final TextView title;

  public final LinearLayout container;

  public final View headingSpace;

  public final ImageView icon;

  /**
   * Three parameters are LinearLayouts and two are TextViews, so passing them in the wrong order
   * still compiles; the order must match the fields.
   */
  public UserMenuLinkBinding(LinearLayout rootView, LinearLayout textContainer, TextView subtitle,
      TextView title, LinearLayout container, View headingSpace, ImageView icon) {
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.container = container;
    this.headingSpace = headingSpace;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
