package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A constraint layout root holding one image; getRoot() returns the root, not the image.
 */
public final class ImageCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public ImageCardBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
