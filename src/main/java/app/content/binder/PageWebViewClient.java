package app.content.binder;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The page's web view client: a link the user follows goes to the view model's URL handler instead of loading in
 * place; the web view's history sets the view model's canGoBack and canGoForward; a finished load ends refreshing.
 */
public final class PageWebViewClient extends WebViewClient {
    public final WebViewViewModel viewModel;
    public final Function1<String, Unit> onLink;

    public PageWebViewClient(WebViewViewModel viewModel, Function1<String, Unit> onLink) {
        this.viewModel = viewModel;
        this.onLink = onLink;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        this.onLink.invoke(request.getUrl().toString());
        return true;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        this.viewModel.canGoBack.setValue(view.canGoBack());
        this.viewModel.canGoForward.setValue(view.canGoForward());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.viewModel.refreshing.setValue(Boolean.FALSE);
    }
}
