/*
 * Inflates the tabbed content layout into a FrameLayout root and wraps it; the caller chooses
 * whether the new view is added to the given parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import edu.rit.ritmobile.R;

/**
 * The frame is the whole layout and is what getRoot() returns.
 */
public final class FrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FrameBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabbed_content_view_model, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FrameBinding((FrameLayout) root);
  }
}
