/*
 * Inflates the splash layout, looks up its single required image child by ID, and returns a
 * binding holding both; a missing child stops inflation with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.rit.ritmobile.R;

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

  public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup searches under root for splash_busy_box; casting a null result is allowed, so
    // absence is caught by the check below.
    ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.splash_busy_box);
    if (image == null) {
      // The message carries the full resource name of the missing ID, in the package:type/entry
      // form that Android returns.
      String missingId = root.getResources().getResourceName(R.id.splash_busy_box);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ImageCardBinding((ConstraintLayout) root, image);
  }
}
