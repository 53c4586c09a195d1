package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import androidx.viewbinding.ViewBinding;

/**
 * The search view is the whole layout, and getRoot() returns it directly.
 */
public final class SearchViewBinding implements ViewBinding {
  public final SearchView rootView;

  public SearchViewBinding(SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
