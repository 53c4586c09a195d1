/*
 * Runs the launcher activity against a stub site or a recording server, whose address goes in
 * through the site.url property. It checks what the user sees: splash, toolbar, menus, tabs, pages
 * in the web view, error toasts and pull-to-refresh. Site data arrives in the background, so the
 * tests wait with idleUntil for a visible result instead of a fixed time. The property is cleared
 * after each test.
 */
package welbemex.kurogo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.sequence.ApiSequencer
import api.sequence.RecordingServer
import api.sequence.SiteStubProcess
import api.sequence.idleUntil
import app.content.binder.NavigationMenuLinkViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import edu.rit.ritmobile.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import welbemex.kurogo.activity.MainActivity
import welbemex.kurogo.views.Toolbar

@RunWith(RobolectricTestRunner::class)
class ScreenTest {
    @After
    fun clearSiteUrl() {
        System.clearProperty("site.url")
    }

    @Test
    fun launcherShowsTheSplashThenTheSiteAndOpensItsLinksAndMenus() = SiteStubProcess().use { stub ->
        System.setProperty("site.url", stub.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = activity.findViewById<View>(R.id.screen_view_model_custom_view)
        // The splash is expected to stay visible until the first page has been loaded into a web
        // view.
        assertEquals(View.VISIBLE, splash.visibility)
        // Reads the latest data loaded into the current web view, or null while there is no web
        // view or no data yet.
        val page = { activity.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadDataWithBaseURL } }
        idleUntil { page() != null }

        assertEquals(View.GONE, splash.visibility)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Campus", toolbar.title)
        // Title and colour are expected from the stub site's configuration.
        assertEquals(Color.parseColor("#1B5E20"), (toolbar.background as ColorDrawable).color)
        val links = activity.navigationMenuViewModel.sections.value!!.filterIsInstance<NavigationMenuLinkViewModel>()
        assertEquals(listOf("News", "Events", "Contact", "About"), links.map { it.title })
        val tabs = (activity.binding.bottomNavigation.getChildAt(0) as BottomNavigationView).menu
        assertEquals(listOf("Home", "Map"), (0 until tabs.size()).map { tabs.getItem(it).title })
        assertEquals(stub.url + "home/", page()!!.baseUrl)
        assertTrue(page()!!.data.startsWith("<h1>Welcome to campus</h1>"))

        // A menu link loads its page in the web view; the navigation button opens the drawer, the user-menu item its menu.
        val rows = activity.findViewById<RecyclerView>(R.id.navigation_menu_items)
        // Rows are bound asynchronously, so the test waits for position 2 before clicking it; that
        // row opens the news page.
        idleUntil { rows.findViewHolderForAdapterPosition(2) != null }
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { page()!!.data.startsWith("<h1>News</h1>") }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // The user-menu icon comes through Picasso (background loads that wait on the clock) into ToolbarIconTarget.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); toolbar.menu.findItem(1).icon != null }
        // The earlier click on the navigation button set the drawer open; item 1 then shows the
        // site's user menu.
        toolbar.menu.performIdentifierAction(1, 0)
        assertEquals(true, activity.navigationMenuViewModel.isOpen.value)
        assertEquals("Account", activity.userMenuViewModel.userMenu.title)

        // A link to a page that the site does not have shows the site's error message.
        open(stub.url + "library/")
        idleUntil { ShadowToast.getTextOfLatestToast() == "There is no page library." }
    }

    private fun start(url: String): MainActivity {
        // The property must be set before the activity is built, since the build happens right
        // after.
        System.setProperty("site.url", url)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { shadowOf(it).nextStartedActivity } // past the system's permission dialog
    }

    private fun open(url: String) = GlobalContext.get().get<(String) -> Unit>(named("openPage"))(url)

    @Test
    fun aLinkThatIsNoWebAddressOpensOutsideAndLeavesTheBottomBar() = RecordingServer("{}").use { server ->
        val activity = start(server.url)
        val loader = activity.bottomNavigationViewModel.loaderMode
        // Waits until the launch has settled: one request recorded, the sequencer idle, and no
        // loader on the bottom bar.
        idleUntil { server.requests.size == 1 && !GlobalContext.get().get<ApiSequencer>().isLoading.value && loader.value == null }
        // An address that is not a web address goes out through a started activity. Afterwards the
        // loader is still off and no further request has reached the server.
        open("mailto:help@campus.test")
        assertEquals(Uri.parse("mailto:help@campus.test"), shadowOf(activity).nextStartedActivity.data)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null, 1), listOf(loader.value, server.requests.size))
    }

    @Test
    fun aTabsFirstVisitHasPullToRefreshAndPullingReloads() = SiteStubProcess().use { stub ->
        val activity = start(stub.url)
        // A recent network location is put in place before the map tab is opened.
        val located = Location(LocationManager.NETWORK_PROVIDER).apply { time = System.currentTimeMillis() }
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, located)
        val web = { activity.findViewById<WebView>(R.id.web_view) }
        idleUntil { web() != null }
        (activity.binding.bottomNavigation.getChildAt(0) as BottomNavigationView).menu.performIdentifierAction(1, 0)
        idleUntil { web()?.let { shadowOf(it).lastLoadDataWithBaseURL?.baseUrl } == stub.url + "map/" }
        val swipe = web().parent as SwipeRefreshLayout
        assertTrue(swipe.isEnabled)
        // SwipeRefreshLayout has no public getter for its listener, so the private field is read
        // by reflection to simulate a pull.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The pull is expected to reload the WebView exactly once.
        idleUntil { shadowOf(web()).reloadInvocations == 1 }
    }
}
