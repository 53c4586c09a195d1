package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A root layout with icon and title views; getRoot() returns the root, never either of those.
 */
public final class TabItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public TabItemBinding(LinearLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
