package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b2.a_2;

/**
 * A root layout with icon and title views; a() returns the root, never either of those.
 */
public final class TabItemBinding implements a_2 {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public TabItemBinding(LinearLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public View a() {
    return rootView;
  }
}
