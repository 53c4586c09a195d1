package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2.a_2;

/**
 * The refresh layout is the root returned by a(); the web view is held as a separate reference.
 */
public final class SwipeWebBinding implements a_2 {
  public final SwipeRefreshLayout rootView;

  public final WebView webView;

  public SwipeWebBinding(SwipeRefreshLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public View a() {
    return rootView;
  }

}
