/*
 * Registers singletons for content routing: one MainScope under "content" that both handlers
 * share, a sites-config flow that starts as null, and a router that asks the plugin handler before
 * the site-switch handler.
 */
package content

import activity.BaseActivity
import api.sequence.SitesConfig
import app.activity.ActivityLifecycleMonitor
import content.kgourl.PluginKgoUrlContentRequestHandler
import content.kgourl.SiteSwitchKgoUrlContentRequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.qualifier.named
import org.koin.dsl.module
import registry.PluginRegistry

/** The lifecycle monitor, the content request handlers and their router. */
val contentModule = module {
    single { ActivityLifecycleMonitor() }
    /** The configured sites: the site data publishes them here. */
    single(named("sitesConfigs")) { MutableStateFlow<SitesConfig?>(null) }
    single<CoroutineScope>(named("content")) { MainScope() }
    single {
        PluginKgoUrlContentRequestHandler(
            get(named("content")),
            { get<ActivityLifecycleMonitor>().getActivity() as BaseActivity },
            { request -> PluginRegistry.pluginId(request.pageState)?.let { PluginRegistry.services[it.id()] }?.service?.invoke(request) }
        )
    }
    single { SiteSwitchKgoUrlContentRequestHandler(get(), get<MutableStateFlow<SitesConfig?>>(named("sitesConfigs")), get(named("content"))) }
    single { ContentRequestRouter(listOf(get<PluginKgoUrlContentRequestHandler>(), get<SiteSwitchKgoUrlContentRequestHandler>())) }
}
