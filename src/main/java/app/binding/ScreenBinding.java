/*
 * Inflates the top-level screen layout and checks that all eight required child views exist,
 * keeping five of them plus the root in the binding. Lookups run in a fixed order inside a labeled
 * block, and the first missing view breaks out to a single throw that reports its resource name.
 * The drawer, content frame, toolbar, menu and bottom navigation containers are then reached
 * through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;

import edu.rit.ritmobile.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout bottomNavigation;

  public final FrameLayout contentFrame;

  public final DrawerLayout navigationDrawer;

  public final FrameLayout navigationMenuContainer;

  public final FrameLayout toolbarContainer;

  public ScreenBinding(ConstraintLayout rootView,
      FrameLayout bottomNavigation, FrameLayout contentFrame,
      DrawerLayout navigationDrawer, FrameLayout navigationMenuContainer,
      FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.navigationDrawer = navigationDrawer;
    this.navigationMenuContainer = navigationMenuContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ScreenBinding inflate(LayoutInflater inflater) {
    // Unlike the other inflate methods here, no parent is given, so the root is never attached and
    // gets no layout params from a parent; the caller must add it to a window or container.
    View root = inflater.inflate(R.layout.screen_view_model, null, false);
    int id;
    missingId: {
      // Required views that are checked but not kept in the binding.
      id = R.id.anchor;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // Casting before the null test does not change the result, since a null cast stays null; a
      // view of the wrong type would raise a ClassCastException here instead.
      if ((AppBarLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      FrameLayout bottomNavigation = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      DrawerLayout navigationDrawer = (DrawerLayout) ViewBindings.findChildViewById(root, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.navigation_menu_container;
      FrameLayout navigationMenuContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (navigationMenuContainer == null) {
        break missingId;
      }

      id = R.id.screen_view_model_custom_view;
      // Because checks stop at the first miss, if both this view and toolbar_container are absent
      // the message names screen_view_model_custom_view.
      if ((FrameLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast happens only after every required child has
      // been found.
      return new ScreenBinding((ConstraintLayout) root, bottomNavigation, contentFrame,
          navigationDrawer, navigationMenuContainer, toolbarContainer);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
