package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

/**
 * The recycler view is the whole layout, and a() returns it.
 */
public final class RecyclerBinding implements a_2 {
  public final RecyclerView rootView;

  public RecyclerBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

}
