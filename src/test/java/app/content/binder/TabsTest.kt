/*
 * Robolectric tests of MainActivity's bottom tab bar, content pager and splash card. Pages are
 * BrowserControlViewModel instances from Koin, each with fixed HTML, and the tests read what each
 * frame's WebView was last given. The first test also swaps Koin's refresh lambda for a counter
 * and points site.url at a port with nothing listening, so the bottom-bar loader ends up offline.
 * The last test checks SiteThemedPagerViewModel's index-to-page mapping on its own.
 */
package app.content.binder

import api.sequence.idleUntil
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.config.PageOptions
import app.content.page.PageContent
import app.menu.MenuItemViewModel
import app.theme.SiteTheme
import com.google.android.material.bottomnavigation.BottomNavigationView
import edu.rit.ritmobile.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welbemex.kurogo.activity.MainActivity
import welbemex.kurogo.views.BottomBarLoader

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    /** A tab's page as WebPageModule makes it, showing [html]. */
    private fun page(activity: MainActivity, html: String) =
        GlobalContext.get().get<BrowserControlViewModel> { parametersOf(activity.lifecycleScope) }.also {
            // The page is given HTML directly, so no request is made for it.
            it.webViewViewModel.content = PageContent("https://site.test/", html, "text/html", "utf-8", PageOptions(true))
        }

    /**
     * The shadow keeps the last loadDataWithBaseURL call, so its data is the HTML the frame shows.
     */
    private fun shownHtml(frame: View) = shadowOf(frame.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Applies insets that hold only a bottom system-bar inset of the given size.
     */
    private fun bottomInsets(view: View, bottom: Int) = ViewCompat.dispatchApplyWindowInsets(view,
        WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, bottom)).build())

    @Test
    fun tabsSelectPagesThemeTheFrameAndShowTheLoader() {
        // The socket is closed as soon as its port is read. That leaves a free port where nothing
        // listens, so requests to the site fail.
        System.setProperty("site.url", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
        var refreshes = 0
        // Replaces the app's refresh lambda with one that counts calls, for the refresh button
        // check.
        loadKoinModules(module { single<() -> Unit>(named("refresh")) { { refreshes++ } } })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chosen = mutableListOf<String?>()
        val tabs = listOf("News", "Events", "Maps").mapIndexed { i, title ->
            MenuItemViewModel(i, "tab$i", title, R.drawable.toolbar_menu_icon, null) { chosen += it.title }
        }
        // The third tab is disabled, so selecting it must not call its action.
        tabs[2].enabled = false
        activity.pagerViewModel.pagesLiveData.value = listOf("one", "two", "three").map { page(activity, it) }
        activity.bottomNavigationViewModel.tabs.value = tabs
        GlobalContext.get().get<MutableSharedFlow<SiteTheme>>(named("siteTheme")).tryEmit(SiteTheme(Color.RED))
        idle()
        val frame = activity.binding.contentFrame.getChildAt(0)
        val navigation = activity.binding.bottomNavigation.getChildAt(0) as BottomNavigationView
        assertEquals(listOf("News", "Events", "Maps"), (0 until 3).map { navigation.menu.getItem(it).title })
        assertTrue((0 until 3).all { navigation.menu.getItem(it).icon != null })
        assertEquals("one", shownHtml(frame))

        navigation.menu.performIdentifierAction(1, 0)
        // Both tabs are selected, but only Events is recorded, and the frame shows page two.
        navigation.menu.performIdentifierAction(2, 0)
        idle()
        assertEquals(listOf<String?>("Events"), chosen)
        assertTrue(navigation.menu.getItem(1).isChecked)
        assertEquals("two", shownHtml(frame))

        bottomInsets(frame, 48)
        idle()
        // The frame takes the 48 px bottom inset as padding.
        assertEquals(48, frame.paddingBottom)
        // The frame's background follows the emitted site theme colour.
        assertEquals(Color.RED, (frame.background as ColorDrawable).color)

        val loader = navigation.findViewById<BottomBarLoader>(R.id.bottom_bar_loader)
        idleUntil { loader.indicatorMode == BottomBarLoader.IndicatorMode.Offline } // no site here: offline, with the refresh button
        assertEquals(View.VISIBLE, loader.visibility)
        assertEquals(activity.getString(R.string.showing_offline_content), loader.loaderText.text)
        // Offline mode hides the spinner and shows the refresh button. Loading mode below does the
        // reverse.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(loader.busyBox.visibility, loader.refreshButton.visibility))
        loader.refreshButton.performClick()
        assertEquals(1, refreshes)
        // A null mode hides the loader altogether.
        activity.bottomNavigationViewModel.loaderMode.value = null
        idle()
        assertEquals(View.GONE, loader.visibility)
        System.clearProperty("site.url")
        activity.bottomNavigationViewModel.loaderMode.value = BottomBarLoader.IndicatorMode.Loading
        idle()
        assertEquals(View.VISIBLE, loader.visibility)
        assertEquals(activity.getString(R.string.common_updating), loader.loaderText.text)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(loader.busyBox.visibility, loader.refreshButton.visibility))
        // Attached while offline, the spinner still turns once loading.
        val attachedOffline = BottomBarLoader(activity, null).apply { setIndicatorMode(BottomBarLoader.IndicatorMode.Offline) }
        activity.binding.contentFrame.addView(attachedOffline)
        attachedOffline.setIndicatorMode(BottomBarLoader.IndicatorMode.Loading)
        // The spinner drawable must be running after the switch to loading, though the view was
        // attached while offline.
        assertTrue((attachedOffline.busyBox.drawable as AnimationDrawable).isRunning)
    }

    @Test
    fun splashCardAnimatesFollowsTheInsetsAndGoesWithTheFirstContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = activity.findViewById<android.widget.FrameLayout>(R.id.screen_view_model_custom_view)
        val card = splash.getChildAt(0)
        idle()
        // The splash card takes the 32 px bottom inset as padding, like the frame.
        bottomInsets(card, 32)
        idle()
        assertEquals(View.VISIBLE, splash.visibility)
        assertTrue((card.findViewById<View>(R.id.splash_busy_box).background as AnimationDrawable).isRunning)
        assertEquals(32, card.paddingBottom)

        // The first page list hides the splash.
        activity.pagerViewModel.pagesLiveData.value = listOf(page(activity, "one"))
        idle()
        assertEquals(View.GONE, splash.visibility)
    }

    @Test
    fun selectedPageIsNullPastTheListAndTheFirstWithoutAnIndex() {
        // An empty flow means no site theme ever arrives.
        val pager = SiteThemedPagerViewModel(emptyFlow())
        // The derived selectedPageLiveData updates only while observed.
        pager.selectedPageLiveData.observeForever { }
        val a = EmptyViewModel()
        val b = EmptyViewModel()
        assertNull(pager.selectedPageLiveData.value)
        pager.pagesLiveData.value = listOf(a, b)
        // With no index set, the first page is selected.
        assertSame(a, pager.selectedPageLiveData.value)
        pager.selectedIndexLiveData.value = 1
        assertSame(b, pager.selectedPageLiveData.value)
        pager.selectedIndexLiveData.value = 5
        // Index 5 is past a two-page list, so there is no selected page.
        assertNull(pager.selectedPageLiveData.value)
        pager.pagesLiveData.value = listOf(a, b, a, b, a, b)
        // Once the list has six pages, index 5 is valid again and selects its last element, b.
        assertSame(b, pager.selectedPageLiveData.value)
    }
}
