package app.content.binder;

import app.activity.ActivityLifecycleEvent;
import app.activity.ActivityLifecycleMonitor;
import app.activity.ActivityResult;
import app.message.TransientMessageHelper;
import app.page.CachedPageUpdate;
import app.page.UpdatedContentMessageRequest;
import app.resources.ResourceProvider;
import app.session.Session;
import app.session.SessionEvent;
import app.theme.SiteTheme;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WebViewViewModel {
   public b9.f_2<ActivityLifecycleEvent> pageState;
   public final CoroutineScope coroutineScope;
   public final ResourceProvider resourceProvider;
   public final ActivityLifecycleMonitor activityLifecycleMonitor;
   public final b9.f_2<ActivityResult> activityResult;
   public final TransientMessageHelper transientMessageHelper;
   public final b9.f_2<SiteTheme> siteTheme;
   public final b9.f_2<CachedPageUpdate> cachedPageUpdates;
   public final b9.f_2<UpdatedContentMessageRequest> updatedContentMessageRequests;
   public final Function1<String, Unit> onUrlSelected;
   public final Function2<CoroutineScope, Function1<? super SessionEvent, Unit>, Session> sessionFactory;
   public final Function2<String, Continuation<? super Unit>, Object> loadUrl;

   public WebViewViewModel(y8.i1_2 coroutineScope, ResourceProvider resourceProvider, ActivityLifecycleMonitor activityLifecycleMonitor,
         b9.z0_2 activityResult, TransientMessageHelper transientMessageHelper, b9.f_2 siteTheme, b9.z0_2 cachedPageUpdates,
         b9.z0_2 updatedContentMessageRequests, la.o2_2 onUrlSelected, la.q2_2 sessionFactory, la.r2_2 loadUrl,
         b9.v0_2 activityClassAndLifecycleEvent) {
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
      this.sessionFactory = (Function2<CoroutineScope, Function1<? super SessionEvent, Unit>, Session>) (Function2) sessionFactory;
      this.loadUrl = loadUrl;
   }
}
