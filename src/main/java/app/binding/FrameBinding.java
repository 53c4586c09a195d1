package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import b2.a_2;

/**
 * The frame is the whole layout and is what a() returns.
 */
public final class FrameBinding implements a_2 {
  public final FrameLayout rootView;

  public FrameBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }
}
