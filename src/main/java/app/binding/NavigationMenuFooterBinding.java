/*
 * Inflates the menu footer layout, whose root is itself a TextView, and wraps that root without
 * any child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import edu.rit.ritmobile.R;

public final class NavigationMenuFooterBinding implements ViewBinding {
  public final TextView rootView;

  public NavigationMenuFooterBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NavigationMenuFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_menu_footer_view_model2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root gives a NullPointerException naming rootView; a root that is not a TextView
    // fails at the cast below instead.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    TextView footer = (TextView) root;

    return new NavigationMenuFooterBinding(footer);
  }
}
