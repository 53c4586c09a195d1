package app.binding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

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
}
