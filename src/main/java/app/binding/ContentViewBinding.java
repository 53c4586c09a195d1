/*
 * Inflates the content layout, optionally adds it to a parent, and exposes its FrameLayout root as
 * a typed field and through getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import edu.rit.ritmobile.R;

public final class ContentViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ContentViewBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ContentViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null inflation result ends with a NullPointerException naming rootView; a root of another
    // type fails at the cast with a ClassCastException.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentViewBinding((FrameLayout) root);
  }
}
