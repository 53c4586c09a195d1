package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

/**
 * A constraint layout root holding one image; a() returns the root, not the image.
 */
public final class ImageCardBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public ImageCardBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View a() {
    return rootView;
  }
}
