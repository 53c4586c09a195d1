package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

public final class TwoFrameBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final FrameLayout bottomFrame;

  public final FrameLayout topFrame;

  /**
   * Both frames share one type, so swapping bottom and top at a call site still compiles.
   */
  public TwoFrameBinding(ConstraintLayout rootView, FrameLayout bottomFrame,
      FrameLayout topFrame) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.topFrame = topFrame;
  }

  @Override
  public View a() {
    return rootView;
  }

}
