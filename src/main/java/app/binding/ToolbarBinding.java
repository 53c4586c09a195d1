/*
 * Inflates the toolbar layout and binds its Toolbar and image children, with the root
 * ConstraintLayout stored twice, as rootView and as toolbarLayout. A missing child breaks out of
 * the labeled block to one throw naming the ID that was being looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import edu.rit.ritmobile.R;

import androidx.viewbinding.ViewBindings;

import welbemex.kurogo.views.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final ConstraintLayout toolbarLayout;

  public final ImageView toolbarImage;

  public ToolbarBinding(ConstraintLayout rootView, Toolbar toolbar,
      ConstraintLayout toolbarLayout, ImageView toolbarImage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarImage = toolbarImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the new view, not the parent; attaching happens
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.toolbar_view_model2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root layout also serves as the toolbar layout.
      ConstraintLayout toolbarView = (ConstraintLayout) root;

      // The root cast runs after the toolbar check, so a missing toolbar is reported before a
      // wrong root type would be; if only the image is missing, the message names toolbar_image.
      id = R.id.toolbar_image;
      ImageView toolbarImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (toolbarImage == null) {
        break missingId;
      }

      return new ToolbarBinding(toolbarView, toolbar, toolbarView, toolbarImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
