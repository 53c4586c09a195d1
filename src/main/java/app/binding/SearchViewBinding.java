package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import b2.a_2;

/**
 * The search view is the whole layout, and a() returns it directly.
 */
public final class SearchViewBinding implements a_2 {
  public final SearchView rootView;

  public SearchViewBinding(SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }
}
