/*
 * Holds the state and collaborators of a page shown in a web view. These include the page content,
 * refresh flag, load and reload requests, scroll position, back and forward availability, and
 * script commands, all as fields or flows that the binder reads. The constructor stores its
 * inputs, then wires link handling: one UrlLaunchHandler is shared by the JavaScript handler and
 * the web view client, and downloads go to onUrlSelected. A session is created at once to supply
 * the interception interface.
 */
package app.content.binder;

import android.webkit.WebViewClient;
import androidx.lifecycle.ViewModel;
import app.activity.ActivityLifecycleEvent;
import app.activity.ActivityLifecycleMonitor;
import app.activity.ActivityResult;
import app.content.page.PageContent;
import app.event.Event;
import app.interception.InterceptionInterface;
import app.message.TransientMessageHelper;
import app.page.CachedPageUpdate;
import app.page.UpdatedContentMessageRequest;
import resources.ResourceProvider;
import app.session.Session;
import app.session.SessionEvent;
import app.theme.SiteTheme;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WebViewViewModel extends ViewModel {
   /**
    * Not set by the constructor, so it stays null until assigned.
    */
   public Flow<ActivityLifecycleEvent> pageState;
   public final CoroutineScope coroutineScope;
   public final ResourceProvider resourceProvider;
   public final ActivityLifecycleMonitor activityLifecycleMonitor;
   public final Flow<ActivityResult> activityResult;
   public final TransientMessageHelper transientMessageHelper;
   public final Flow<SiteTheme> siteTheme;
   public final Flow<Event<CachedPageUpdate>> cachedPageUpdates;
   public final Flow<UpdatedContentMessageRequest> updatedContentMessageRequests;
   public final Function1<String, Unit> onUrlSelected;
   public final Function2<CoroutineScope, Function1<? super SessionEvent, Unit>, Session> sessionFactory;
   /**
    * Suspending function taking a URL string.
    */
   public final Function2<String, Continuation<? super Unit>, Object> loadUrl;
   /** The page: its HTML, base URL and options. */
   public PageContent content;
   /**
    * Starts false; the binder mirrors it onto the swipe-refresh spinner.
    */
   public final MutableStateFlow<Boolean> refreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   /**
    * Replays the last URL to a new collector (replay 1) and buffers up to 16 more. When the buffer
    * is full, emitters suspend instead of dropping values.
    */
   public final MutableSharedFlow<String> urlToLoad = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.SUSPEND);
   /**
    * Has no replay, so a reload emitted while nothing collects is lost. Up to 16 pending requests
    * can buffer for a slow collector.
    */
   public final MutableSharedFlow<Unit> reloadRequests = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
   /**
    * Starts at null, so nothing scrolls until an event is set. Wrapping Unit in an event lets each
    * request be consumed once.
    */
   public final MutableStateFlow<Event<Unit>> scrollToTop = StateFlowKt.MutableStateFlow(null);
   /**
    * The vertical scroll offset, which the binder restores on every bind.
    */
   public int scrollY;
   /**
    * Same settings as reloadRequests: no replay, 16 buffered, and emitters suspend when full.
    */
   public final MutableSharedFlow<ScriptPayload> webViewCommands = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
   /** The web view's history: whether it can go back and forward. */
   public final MutableStateFlow<Boolean> canGoBack = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   public final MutableStateFlow<Boolean> canGoForward = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   public final DownloadRequester requestDownload;
   public final JavaScriptHandler javaScriptHandler;
   /**
    * Kept in a state flow so each bind applies the current client immediately.
    */
   public final MutableStateFlow<WebViewClient> webViewClient;
   public final MutableStateFlow<InterceptionInterface> interceptionInterface;

   public WebViewViewModel(CoroutineScope coroutineScope, ResourceProvider resourceProvider, ActivityLifecycleMonitor activityLifecycleMonitor,
         SharedFlow activityResult, TransientMessageHelper transientMessageHelper, Flow siteTheme, SharedFlow cachedPageUpdates,
         SharedFlow updatedContentMessageRequests, Function1 onUrlSelected, Function2 sessionFactory, Function2 loadUrl,
         SharedFlow activityClassAndLifecycleEvent) {
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      Intrinsics.checkNotNullParameter(activityLifecycleMonitor, "activityLifecycleMonitor");
      Intrinsics.checkNotNullParameter(activityResult, "activityResult");
      Intrinsics.checkNotNullParameter(transientMessageHelper, "transientMessageHelper");
      Intrinsics.checkNotNullParameter(siteTheme, "siteTheme");
      Intrinsics.checkNotNullParameter(cachedPageUpdates, "cachedPageUpdates");
      Intrinsics.checkNotNullParameter(updatedContentMessageRequests, "updatedContentMessageRequests");
      Intrinsics.checkNotNullParameter(activityClassAndLifecycleEvent, "activityClassAndLifecycleEvent");
      this.coroutineScope = coroutineScope;
      this.resourceProvider = resourceProvider;
      this.activityLifecycleMonitor = activityLifecycleMonitor;
      this.activityResult = activityResult;
      this.transientMessageHelper = transientMessageHelper;
      this.siteTheme = siteTheme;
      this.cachedPageUpdates = cachedPageUpdates;
      this.updatedContentMessageRequests = updatedContentMessageRequests;
      this.onUrlSelected = onUrlSelected;
      this.sessionFactory = sessionFactory;
      this.loadUrl = loadUrl;
      // A download leaves the page: its URL goes to whoever opens selected URLs.
      this.requestDownload = url -> onUrlSelected.invoke(url);
      // The JavaScript handler and the web view client both receive this same instance.
      UrlLaunchHandler urlLaunchHandler = new UrlLaunchHandler(this);
      this.javaScriptHandler = new JavaScriptHandler(urlLaunchHandler);
      this.webViewClient = StateFlowKt.MutableStateFlow(new PageWebViewClient(this, urlLaunchHandler));
      // Runs after every field except interceptionInterface is set, since SessionCreator receives
      // this instance. The session's interface then seeds the state flow.
      Session session = (Session) new SessionCreator(this, coroutineScope).invoke(this);
      this.interceptionInterface = StateFlowKt.MutableStateFlow(session.getInterceptionInterface());
   }
}
