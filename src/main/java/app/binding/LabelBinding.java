package app.binding;

import android.view.View;
import android.widget.TextView;

import b2.a_2;

/**
 * The text view is the whole layout and is what a() returns.
 */
public final class LabelBinding implements a_2 {
  public final TextView rootView;

  public LabelBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }
}
