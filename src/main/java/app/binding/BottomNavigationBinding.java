/*
 * Wraps an inflated bottom navigation layout so callers get it typed as a BottomNavigationView
 * through rootView, and as a plain View through getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

import edu.rit.ritmobile.R;

/**
 * The bottom navigation view is the whole layout, and getRoot() returns it unchanged.
 */
public final class BottomNavigationBinding implements ViewBinding {
  public final BottomNavigationView rootView;

  public BottomNavigationBinding(BottomNavigationView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the new view itself rather than the parent, so
    // the cast below works; the parent still supplies layout params, and attaching is done by
    // hand.
    View root = inflater.inflate(R.layout.bottom_navigation_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new BottomNavigationBinding((BottomNavigationView) root);
  }
}
