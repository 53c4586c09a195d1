/*
 * Holds a FrameLayout root with a divider view and a title text view, built from views the caller
 * already has; this type has no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameDividerTitleBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View divider;

  public final TextView title;

  /**
   * Arguments come as divider, root, title, which differs from the field order.
   */
  public FrameDividerTitleBinding(View divider, FrameLayout rootView, TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
