package app.binding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import b2.a_2;

/**
 * The bottom navigation view is the whole layout, and a() returns it unchanged.
 */
public final class BottomNavigationBinding implements a_2 {
  public final BottomNavigationView rootView;

  public BottomNavigationBinding(BottomNavigationView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }
}
