/*
 * Tests how ContentRequestRouter handles special links. A plugin id in the query starts a
 * registered plugin activity or hands the request to a registered plugin service. A site-switch
 * link emits a switch request for a configured site. Each test gets a fresh launcher activity
 * because it is built as a field, while PluginRegistry is shared and emptied after each test.
 */
package content

import android.app.Activity
import android.os.Looper
import androidx.core.os.bundleOf
import api.sequence.SitesConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plugin.PluginActivityInfo
import registry.PluginRegistry
import request.ContentRequest
import result.ContentResult
import result.RejectionReason
import site.SiteRequestRepository
import site.SiteSwitchRequest
import welbemex.kurogo.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class ContentRequestsTest {
    class PluginActivity : Activity()

    private val koin = GlobalContext.get()
    private val router = koin.get<ContentRequestRouter>()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(it).nextStartedActivityForResult } // past the system's permission dialog

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun clearPlugins() {
        PluginRegistry.activities.clear()
        PluginRegistry.services.clear()
    }

    @Test
    fun pluginLinkStartsThePluginActivity() {
        PluginRegistry.activities["maps"] =
            PluginActivityInfo(PluginActivity::class.java, bundleOf("zoom" to "3", "originalKgoUrl" to "old"))
        val url = "https://m.example.edu/map?_kgourl_plugin=maps"
        // route reports Handled at once; the activity is only found started after idle.
        assertEquals(ContentResult.Handled, router.route(url))
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(45, started.requestCode)
        assertEquals(PluginActivity::class.java.name, started.intent.component!!.className)
        assertEquals("3", started.intent.getStringExtra("zoom"))
        assertEquals(url, started.intent.getStringExtra("originalKgoUrl"))
    }

    @Test
    fun servicePluginTakesTheRequestAndAPluginIdWithNeitherIsRejected() {
        val served = mutableListOf<String>()
        // The service receives the request's page state and records its address.
        PluginRegistry.services["news"] = PluginRegistry.PluginServiceInfo { served += it.pageState.kgoUrl() }
        assertEquals(ContentResult.Handled, router.route("https://m.example.edu/news?_kgourl_plugin=news"))

        val none = ContentRequest("https://m.example.edu/x?_kgourl_plugin=none")
        // An id found in neither registry gives Rejected with NotHandled for that same request,
        // and nothing is started.
        assertEquals(ContentResult.Rejected(none, RejectionReason.NotHandled), router.route(none))
        idle()
        assertEquals(listOf("https://m.example.edu/news?_kgourl_plugin=news"), served)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun siteLinkSwitchesToAConfiguredSiteOnly() {
        koin.get<MutableStateFlow<SitesConfig?>>(named("sitesConfigs")).value = SitesConfig(
            listOf(SitesConfig.Site("law", "https://law.example.edu/home"), SitesConfig.Site("nourl", null))
        )
        val requests = mutableListOf<SiteSwitchRequest>()
        // The unconfined dispatcher starts the collector at once, so no switch request emitted
        // below is missed.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            koin.get<SiteRequestRepository>().requests.collect { requests += it }
        }
        val site = "?a=1&_kgourl_type=site&_kgourl_siteswitch="
        assertEquals(ContentResult.Handled, router.route("https://m.example.edu/sites${site}law"))
        assertEquals(ContentResult.Handled, router.route("kgourl://sites${site}law"))
        // Rejected, in order: an unknown site id, a site configured without an address, and a
        // switch parameter without the site type.
        for (url in listOf("https://m.example.edu/${site}unknown", "https://m.example.edu/${site}nourl",
                "https://m.example.edu/?_kgourl_siteswitch=law")) {
            assertTrue(url, router.route(url) is ContentResult.Rejected)
        }
        idle()
        // An https link keeps its own address, minus the two routing parameters, as the second
        // field. The kgourl link gets the site's home there instead.
        assertEquals(
            listOf(
                SiteSwitchRequest("https://law.example.edu/home", "https://m.example.edu/sites?a=1"),
                SiteSwitchRequest("https://law.example.edu/home", "https://law.example.edu/home")
            ),
            requests
        )
        job.cancel()
    }
}
