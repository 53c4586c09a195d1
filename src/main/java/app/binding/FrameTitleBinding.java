/*
 * Pairs a FrameLayout root with its title text and divider view, all supplied by the caller, since
 * no inflate method exists here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTitleBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView title;

  public final View divider;

  /**
   * Arguments come in the order divider, root, title, unlike the field order.
   */
  public FrameTitleBinding(View divider, FrameLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
