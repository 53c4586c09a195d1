package api.sequence

import android.content.Context
import android.location.LocationManager
import android.webkit.URLUtil
import app.activity.ActivityLifecycleMonitor
import app.activity.ActivityResult
import app.activity.EnableLocationServiceRequester
import app.content.binder.ItemFieldExtractor
import app.data.MenuThemeSource
import app.model.NavigationMenuInput
import app.page.PageStateBase
import app.theme.SiteTheme
import content.ContentRequestErrorHandler
import content.ContentRequestRouter
import db.ToolbarColors
import edu.rit.ritmobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import location.LocationFetcher
import location.LocationProvider
import login.LoginUrl
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import page.PageStateChange
import result.ContentResult
import resources.ResourceProvider
import site.SiteRequestRepository
import welbemex.kurogo.application.KurogoApplication

/**
 * The site data part: ApiSequencer and its collaborators. Other parts emit into the flows named
 * "pageStateChanges" (PageStateChange), "newRequests" (NewRequest) and "loginUrls" (LoginUrl), and
 * may follow "refreshes" (Unit), where ApiSequencer asks for a refresh. "siteData" is the site's data of each parsed
 * hello response (the first one, the site hello, is sent when something collects it), which feeds the toolbar's
 * colours and page state, the site theme, the navigation menu and the configured sites; "openPage" opens a page (a
 * link, a search, a tab) through the content request handlers, else as a page change that ApiSequencer loads, or
 * outside the app when it is no web address; "refresh" loads the page last asked for again.
 */
val siteModule = module {
    single { SiteRequestRepository() }
    single { ResourceProvider(KurogoApplication.appContext) }
    single(named("activityResults")) { MutableSharedFlow<ActivityResult>(extraBufferCapacity = 16) }
    single(named("pageStateChanges")) { MutableSharedFlow<PageStateChange>(replay = 1, extraBufferCapacity = 16) }
    single(named("newRequests")) { MutableSharedFlow<NewRequest>(extraBufferCapacity = 16) }
    single(named("loginUrls")) { MutableSharedFlow<LoginUrl>(extraBufferCapacity = 16) }
    single(named("refreshes")) { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }
    single { ContentRequestErrorHandler() }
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
            get<ContentRequestErrorHandler>(),
            { Settings(context) },
            { refreshes.emit(Unit) },
            { siteUrl(context) },
        )
    }
    single(named("siteData")) {
        val sequencer = get<ApiSequencer>()
        val toolbarColors = get<MutableSharedFlow<ToolbarColors>>(named("toolbarColors"))
        val siteTheme = get<MutableSharedFlow<SiteTheme>>(named("siteTheme"))
        val menu = get<NavigationMenuInput>()
        val menuTheme = get<MenuThemeSource>()
        val sites = get<MutableStateFlow<SitesConfig?>>(named("sitesConfigs"))
        val errors = get<ContentRequestErrorHandler>()
        val pageState = get<MutableSharedFlow<PageStateBase?>>(named("pageState"))
        merge(sequencer.siteHelloResponse, sequencer.generalApiResponse).distinctUntilChanged()
            .filterIsInstance<SequenceItem>()
            .map { SiteData(ItemFieldExtractor.INSTANCE.invoke(it) as JSONObject, KurogoApplication.appContext.resources) }
            .onEach { site ->
                toolbarColors.emit(site.toolbarColors)
                siteTheme.emit(site.siteTheme)
                pageState.emit(site.pageState)
                menu.value = site.menu
                menuTheme.value = site.menuTheme
                sites.value = site.sites
                errors.failed.value = false
            }
            .shareIn(get(named("content")), SharingStarted.WhileSubscribed(), replay = 1)
    }
    single<(String) -> Unit>(named("openPage")) {
        val router = get<ContentRequestRouter>()
        val outside = get<(String) -> Unit>(named("openOutside"))
        val changes = get<MutableSharedFlow<PageStateChange>>(named("pageStateChanges"));
        { url -> if (router.route(url) is ContentResult.Rejected) { if (URLUtil.isNetworkUrl(url)) changes.tryEmit(PageStateChange(url)) else outside(url) } }
    }
    single<() -> Unit>(named("refresh")) {
        val changes = get<MutableSharedFlow<PageStateChange>>(named("pageStateChanges"));
        { changes.tryEmit(PageStateChange(changes.replayCache.lastOrNull()?.kgoUrl ?: siteUrl(KurogoApplication.appContext))) }
    }
}

/** The site's hello URL: the system property site.url (build/start.sh sets it), else the site_url resource. */
fun siteUrl(context: Context): String = System.getProperty("site.url") ?: context.getString(R.string.site_url)

/** BaseActivity's hook: publishes each activity result on "activityResults". */
fun onActivityResult(result: ActivityResult) {
    GlobalContext.get().get<MutableSharedFlow<ActivityResult>>(named("activityResults")).tryEmit(result)
}
