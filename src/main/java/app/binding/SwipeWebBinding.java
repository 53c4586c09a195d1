package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The refresh layout is the root returned by getRoot(); the web view is held as a separate reference.
 */
public final class SwipeWebBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final WebView webView;

  public SwipeWebBinding(SwipeRefreshLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
