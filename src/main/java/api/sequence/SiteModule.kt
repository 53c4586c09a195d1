package api.sequence

import android.content.Context
import android.location.LocationManager
import app.activity.ActivityLifecycleMonitor
import app.activity.ActivityResult
import app.activity.EnableLocationServiceRequester
import content.ContentRequestErrorHandler
import edu.rit.ritmobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import location.LocationFetcher
import location.LocationProvider
import login.LoginUrl
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import page.PageStateChange
import resources.ResourceProvider
import site.SiteRequestRepository
import welbemex.kurogo.application.KurogoApplication

/**
 * The site data part: ApiSequencer and its collaborators. Other parts emit into the flows named
 * "pageStateChanges" (PageStateChange), "newRequests" (NewRequest) and "loginUrls" (LoginUrl), and
 * may follow "refreshes" (Unit), where ApiSequencer asks for a refresh.
 */
val siteModule = module {
    single { SiteRequestRepository() }
    single { ResourceProvider(KurogoApplication.appContext) }
    single(named("activityResults")) { MutableSharedFlow<ActivityResult>(extraBufferCapacity = 16) }
    single(named("pageStateChanges")) { MutableSharedFlow<PageStateChange>(extraBufferCapacity = 16) }
    single(named("newRequests")) { MutableSharedFlow<NewRequest>(extraBufferCapacity = 16) }
    single(named("loginUrls")) { MutableSharedFlow<LoginUrl>(extraBufferCapacity = 16) }
    single(named("refreshes")) { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }
    single {
        val monitor = get<ActivityLifecycleMonitor>()
        EnableLocationServiceRequester(get<MutableSharedFlow<ActivityResult>>(named("activityResults"))) { monitor.getActivity() }
    }
    single {
        val locationManager = KurogoApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        LocationProvider(locationManager, LocationManager.NETWORK_PROVIDER, get())
    }
    single {
        val context = KurogoApplication.appContext
        val refreshes = get<MutableSharedFlow<Unit>>(named("refreshes"))
        ApiSequencer(
            context,
            CoroutineScope(SupervisorJob() + Dispatchers.Main),
            get(),
            ApiRequestRunner(),
            get<LocationProvider>(),
            get(),
            get<MutableSharedFlow<LoginUrl>>(named("loginUrls")),
            get<MutableSharedFlow<NewRequest>>(named("newRequests")),
            get<MutableSharedFlow<PageStateChange>>(named("pageStateChanges")),
            ::LocationFetcher,
            ContentRequestErrorHandler(),
            { Settings(context) },
            { refreshes.emit(Unit) },
            { siteUrl(context) },
        )
    }
}

/** The site's hello URL: the system property site.url (build/start.sh sets it), else the site_url resource. */
fun siteUrl(context: Context): String = System.getProperty("site.url") ?: context.getString(R.string.site_url)

/** BaseActivity's hook: publishes each activity result on "activityResults". */
fun onActivityResult(result: ActivityResult) {
    GlobalContext.get().get<MutableSharedFlow<ActivityResult>>(named("activityResults")).tryEmit(result)
}
