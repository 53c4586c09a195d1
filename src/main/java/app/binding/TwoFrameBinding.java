/*
 * Holds a ConstraintLayout root with top and bottom FrameLayout slots, built from views the caller
 * provides rather than inflated here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoFrameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout bottomFrame;

  public final FrameLayout topFrame;

  /**
   * Both frames share one type, so swapped arguments compile silently; bottom comes before top.
   */
  public TwoFrameBinding(ConstraintLayout rootView, FrameLayout bottomFrame,
      FrameLayout topFrame) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.topFrame = topFrame;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
