package app.content.binder;

import androidx.lifecycle.ViewModel;
import app.theme.BrowserControlTheme;
import kotlinx.coroutines.flow.Flow;

/**
 * A tab's web page: the web view model and, above it, the browser control bar whose back and forward buttons follow
 * the web view's history. Bound into a TwoFrameBinding by WebViewBinder.
 */
public final class BrowserControlViewModel extends ViewModel {
    public final WebViewViewModel webViewViewModel;
    public final InternalBrowserControlViewModel internalBrowserControlViewModel;
    public final boolean showBrowserControl;

    public BrowserControlViewModel(WebViewViewModel webViewViewModel, Flow<BrowserControlTheme> browserControlTheme, boolean showBrowserControl) {
        this.webViewViewModel = webViewViewModel;
        this.internalBrowserControlViewModel = new InternalBrowserControlViewModel(browserControlTheme, webViewViewModel.canGoBack, webViewViewModel.canGoForward);
        this.showBrowserControl = showBrowserControl;
    }
}
