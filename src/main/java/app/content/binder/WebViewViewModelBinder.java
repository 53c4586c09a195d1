/*
 * Binds a WebViewViewModel to the swipe-refresh web layout. bind sets pull-to-refresh from the
 * page options, loads the initial HTML, configures WebSettings, installs the download listener and
 * restores the scroll offset. It then starts one collector per view-model flow, each handing
 * values to a small binder that updates the web view. The collectors run in the given scope and
 * stop when that scope is cancelled.
 */
package app.content.binder;

import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.SwipeWebBinding;
import app.config.PageOptions;
import app.content.page.PageContent;
import app.download.DownloadListenerAdapter;
import app.network.UserAgentProvider;
import app.viewbinder.ScrollEventsProducer;
import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class WebViewViewModelBinder implements ViewBinder {
   @Override
   public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel viewModel) {
      SwipeWebBinding binding = (SwipeWebBinding) viewBinding;
      WebViewViewModel webViewModel = (WebViewViewModel) viewModel;
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(webViewModel, "viewModel");
      SwipeRefreshLayout swipeRefresh = binding.rootView;
      // Pull-to-refresh is on only when content and its options exist and pullToRefresh is true.
      // For example, null content or null options leaves it disabled.
      PageOptions options = webViewModel.content == null ? null : webViewModel.content.options;
      swipeRefresh.setEnabled(options != null && options.pullToRefresh);
      // Refresh gestures go to the view model, and the refreshing flow collected next drives the
      // spinner.
      binding.rootView.setOnRefreshListener(new PullToRefreshListener(webViewModel));
      ViewBindingHelper.collectIn(webViewModel.refreshing, coroutineScope, new RefreshingBinder(binding, null));
      WebView webView = binding.webView;
      Intrinsics.checkNotNullExpressionValue(webView, "webView");
      PageContent content = webViewModel.content;
      if (content != null) {
         String baseUrl = content.baseUrl;
         String html = content.html;
         // A null html loads as an empty page, and the base URL doubles as the history URL.
         // Nothing loads when content is null.
         webView.loadDataWithBaseURL(baseUrl, html == null ? "" : html, content.mimeType, content.encoding, baseUrl);
      }

      // urlToLoad replays its latest value, so a URL requested before this bind still reaches the
      // new web view.
      ViewBindingHelper.collectIn(webViewModel.urlToLoad, coroutineScope, new UrlLoadBinder(binding, null));
      ViewBindingHelper.collectIn(webViewModel.reloadRequests, coroutineScope, new ReloadBinder(binding, null));
      WebView settingsView = binding.webView;
      Intrinsics.checkNotNullExpressionValue(settingsView, "webView");
      WebSettings settings = settingsView.getSettings();
      settings.setBlockNetworkImage(false);
      settings.setBlockNetworkLoads(false);
      settings.setGeolocationEnabled(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(false);
      settings.setLoadsImagesAutomatically(true);
      settings.setMediaPlaybackRequiresUserGesture(true);
      settings.setNeedInitialFocus(true);
      settings.setSupportMultipleWindows(false);
      settings.setSupportZoom(true);
      settings.setLoadWithOverviewMode(true);
      settings.setUseWideViewPort(true);
      settings.setAllowContentAccess(false);
      settings.setAllowFileAccess(false);
      settings.setDatabaseEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setJavaScriptEnabled(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      // The user agent string comes from UserAgentProvider rather than the WebView default.
      settings.setUserAgentString(UserAgentProvider.userAgent());
      // Built-in zoom stays active while the on-screen zoom buttons are hidden, so pinch zoom
      // works without overlays.
      settings.setBuiltInZoomControls(true);
      settings.setDisplayZoomControls(false);
      WebView downloadView = binding.webView;
      Intrinsics.checkNotNullExpressionValue(downloadView, "webView");
      DownloadRequester requestDownload = webViewModel.requestDownload;
      Intrinsics.checkNotNullParameter(requestDownload, "requestDownload");
      // Downloads pass through DownloadListenerAdapter to requestDownload, which forwards the URL
      // to onUrlSelected.
      downloadView.setDownloadListener(new DownloadListenerAdapter(requestDownload));
      // The client and the interception interface are state flows, so their current values apply
      // as soon as collection starts.
      ViewBindingHelper.collectIn(webViewModel.webViewClient, coroutineScope, new WebViewClientBinder(binding, null));
      ViewBindingHelper.collectIn(webViewModel.interceptionInterface, coroutineScope, new WebViewInterceptionBinder(binding, null));
      ViewBindingHelper.collectIn(webViewModel.cachedPageUpdates, coroutineScope, new WebViewDataLoader(binding, null));
      ViewBindingHelper.collectIn(webViewModel.siteTheme, coroutineScope, new WebViewBackgroundBinder(binding, null));
      ViewBindingHelper.collectIn(webViewModel.scrollToTop, coroutineScope, new WebViewScrollResetter(binding, null));
      // Applies the offset kept in the view model, so a new view starts at the saved vertical
      // position.
      binding.webView.setScrollY(webViewModel.scrollY);
      WebView scrollView = binding.webView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "webView");
      // Scroll events come from a callback flow over the web view and are handed, with the view
      // model, to ScrollPositionRecorder.
      ViewBindingHelper.collectIn(FlowKt.callbackFlow(new ScrollEventsProducer(scrollView, null)), coroutineScope, new ScrollPositionRecorder(webViewModel, null));
      // Script commands have no replay, so only commands emitted while this collector runs reach
      // the web view.
      ViewBindingHelper.collectIn(webViewModel.webViewCommands, coroutineScope, new WebViewScriptEvaluator(binding, null));
   }

   @Override
   public final Koin getKoin() {
      // The Koin container comes from the global context.
      return GlobalContext.INSTANCE.get();
   }
}
