package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The text view is the whole layout and is what getRoot() returns.
 */
public final class LabelBinding implements ViewBinding {
  public final TextView rootView;

  public LabelBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
