package app.content.binder

import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import api.sequence.SiteData
import app.activity.ActivityLifecycleMonitor
import app.activity.ActivityResult
import app.binding.TwoFrameBinding
import app.event.Event
import app.message.TransientMessageHelper
import app.page.CachedPageUpdate
import app.page.UpdatedContentMessageRequest
import app.session.Session
import app.theme.SiteTheme
import edu.rit.ritmobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import org.koin.core.qualifier.named
import org.koin.dsl.module
import welbemex.kurogo.application.binder

/**
 * The web page's binders: a tab's page (TwoFrameBinding), its web view and its browser control bar. A tab's page
 * (parameter: the scope it lives in) shows the site's pages: its content is set before it is bound, and a newer page
 * for the shown tab comes on "cachedPageUpdates". Links and scripts open pages through "openPage"; downloads open
 * outside the app ("openOutside").
 */
val webPageModule = module {
    single(named("cachedPageUpdates")) { MutableSharedFlow<Event<CachedPageUpdate>>(replay = 1) }
    single<(String) -> Unit>(named("openOutside")) { { url -> get<ActivityLifecycleMonitor>().currentActivityFlow.value?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } }
    factory { (scope: CoroutineScope) ->
        val monitor = get<ActivityLifecycleMonitor>()
        val open = get<(String) -> Unit>(named("openPage"))
        val loadUrl: suspend (String) -> Unit = { open(it) }
        val web = WebViewViewModel(scope, get(), monitor, get<MutableSharedFlow<ActivityResult>>(named("activityResults")),
            TransientMessageHelper(), get<MutableSharedFlow<SiteTheme>>(named("siteTheme")),
            get<MutableSharedFlow<Event<CachedPageUpdate>>>(named("cachedPageUpdates")), MutableSharedFlow<UpdatedContentMessageRequest>(),
            get<(String) -> Unit>(named("openOutside")),
            ::Session, loadUrl as Function2<*, *, *>, monitor.lifecycleFlow)
        BrowserControlViewModel(web, get<SharedFlow<SiteData>>(named("siteData")).map { it.controlTheme }, true)
    }
    page<BrowserControlViewModel> { inflater, parent, attach ->
        val root = inflater.inflate(R.layout.two_frame_view_model, parent, false) as ConstraintLayout
        if (attach) parent.addView(root)
        TwoFrameBinding(root, root.findViewById(R.id.bottom_frame), root.findViewById(R.id.top_frame))
    }
    binder<BrowserControlViewModel> { WebViewBinder() }
    binder<WebViewViewModel> { WebViewViewModelBinder() }
    binder<InternalBrowserControlViewModel> { InternalBrowserControlBinder() }
}
