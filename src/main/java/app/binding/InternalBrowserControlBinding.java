/*
 * Holds the browser control bar's row and its four buttons so a binder can reach each one
 * directly, and getRoot hands back the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The browser control bar: back, forward, open in external browser and refresh buttons in a row.
 */
public final class InternalBrowserControlBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageButton backButton;

  public final ImageButton forwardButton;

  public final ImageButton externalBrowserButton;

  public final ImageButton refreshButton;

  /**
   * Assigns the views as given without looking them up or checking them, so the caller must pass
   * each button to its matching parameter.
   */
  public InternalBrowserControlBinding(LinearLayout rootView, ImageButton backButton,
      ImageButton forwardButton, ImageButton externalBrowserButton, ImageButton refreshButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.externalBrowserButton = externalBrowserButton;
    this.refreshButton = refreshButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
