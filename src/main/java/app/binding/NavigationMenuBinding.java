/*
 * Inflates the navigation menu layout and binds its recycler list and BusyBox loading indicator,
 * failing fast if either child is absent. The labeled block lets each lookup jump to one shared
 * throw, with id recording which lookup failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import edu.rit.ritmobile.R;

import androidx.viewbinding.ViewBindings;

import welbemex.kurogo.views.BusyBox;

import androidx.viewbinding.ViewBinding;

public final class NavigationMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView items;

  public final BusyBox loadingIndicator;

  public NavigationMenuBinding(ConstraintLayout rootView, RecyclerView items,
      BusyBox loadingIndicator) {
    this.rootView = rootView;
    this.items = items;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NavigationMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_menu_view_model2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than a missing-ID error.
      ConstraintLayout navigationMenuView = (ConstraintLayout) root;

      id = R.id.navigation_menu_items;
      RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (items == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being searched; if the
      // list is found but this indicator is not, the message names
      // navigation_menu_loading_indicator.
      id = R.id.navigation_menu_loading_indicator;
      BusyBox loadingIndicator = (BusyBox) ViewBindings.findChildViewById(root, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new NavigationMenuBinding(navigationMenuView, items, loadingIndicator);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
