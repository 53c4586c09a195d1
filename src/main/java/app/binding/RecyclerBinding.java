package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The recycler view is the whole layout, and getRoot() returns it.
 */
public final class RecyclerBinding implements ViewBinding {
  public final RecyclerView rootView;

  public RecyclerBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
