/*
 * Exercises the web page a tab shows, in a Robolectric run of the launcher activity. Each test
 * builds the page through the Koin graph, inflates a two-frame layout and binds the two together,
 * then drives the WebView's shadow, the control-bar buttons and the view model's flows. showPage
 * must run first in every test, because it sets activity, page and frames, which webView and
 * button read; a second call replaces all three. Assertions follow idle(), because the binding's
 * reactions are only expected once the main looper has been drained.
 */
package app.content.binder

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageButton
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.binder.ViewBindingService
import app.binding.TwoFrameBinding
import app.config.PageOptions
import app.content.page.PageContent
import app.event.Event
import app.interception.InterceptionInterface
import app.network.UserAgentProvider
import app.theme.BrowserControlTheme
import app.theme.SiteTheme
import edu.rit.ritmobile.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import page.PageStateChange
import welbemex.kurogo.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val html = "<p>First paragraph.</p><p>Second paragraph.</p>"
    /**
     * Opening a socket on port 0 lets the system pick a free port, and use closes it at once. Only
     * the number is kept, so site is the loopback address with that port and a trailing slash.
     */
    private val site = "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/"
    /**
     * Base address handed to loadDataWithBaseURL; the first test expects the WebView to receive
     * exactly this string.
     */
    private val baseUrl = site + "page/"
    /**
     * Filled by the collector started in showPage with the address of each page state change, in
     * arrival order.
     */
    private val loaded = mutableListOf<String?>()
    /**
     * Held in a flow so a test can swap the theme after binding and watch the buttons recolour.
     * The first colour is checked as the bar's background and the third as an enabled button's
     * tint.
     */
    private val controlTheme = MutableStateFlow(BrowserControlTheme(Color.WHITE, "Light", Color.RED, Color.GREEN, Color.BLUE, Color.CYAN))
    private lateinit var activity: MainActivity
    private lateinit var page: BrowserControlViewModel
    private lateinit var frames: TwoFrameBinding

    /**
     * Runs every task queued on Robolectric's main looper, so work posted by clicks and flow
     * emissions is done before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the launcher and shows a page made, inflated and bound as a tab's page is, through Koin. */
    private fun showPage(options: PageOptions? = PageOptions(true), showControl: Boolean = true, scrollY: Int = 0, withContent: Boolean = true) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).nextStartedActivity // past the system's permission dialog
        val scope = activity.lifecycleScope
        // The collector runs in the activity's lifecycle scope, so it stops with that activity;
        // scriptsLinksAndDownloadsLeaveThePage reads what it records.
        scope.launch { GlobalContext.get().get<MutableSharedFlow<PageStateChange>>(named("pageStateChanges")).collect { loaded += it.kgoUrl } }
        // The test later expects this colour as the WebView background, so it relies on the flow
        // keeping the value for a page bound afterwards.
        GlobalContext.get().get<MutableSharedFlow<SiteTheme>>(named("siteTheme")).tryEmit(SiteTheme(Color.BLUE))
        // The web page as WebPageModule makes it for a tab; the control bar's theme and flag are the test's.
        val web = GlobalContext.get().get<BrowserControlViewModel> { parametersOf(scope) }.webViewViewModel
        // With withContent false the page has no content when it is bound, the case in which
        // pull-to-refresh must stay off.
        if (withContent) web.content = PageContent(baseUrl, html, "text/html", "utf-8", options)
        web.scrollY = scrollY
        // page is what the binder receives, and the tests reach the web view model through it.
        page = BrowserControlViewModel(web, controlTheme, showControl)
        // The inflater is registered under a name derived from the view model's class, so this
        // finds the layout such a page gets. It returns a plain ViewBinding that the cast narrows.
        val inflate = GlobalContext.get().get<(LayoutInflater, ViewGroup, Boolean) -> ViewBinding>(named(pageName(BrowserControlViewModel::class.java)))
        frames = inflate(activity.layoutInflater, activity.binding.contentFrame, true) as TwoFrameBinding
        // Binding runs in the activity's lifecycle scope. The idle that follows lets its first
        // updates land, such as loading the content and restoring scrollY.
        GlobalContext.get().get<ViewBindingService>(ViewBindingService::class).bind(scope, frames, page)
        idle()
    }

    /**
     * Looked up afresh on each access, so it follows frames after showPage runs again; the web
     * view lives in the bottom frame and the control buttons in the top one.
     */
    private val webView: WebView get() = frames.bottomFrame.findViewById(R.id.web_view)
    private fun button(id: Int): ImageButton = frames.topFrame.findViewById(id)

    @Test
    fun pageShowsItsContentAndLoadsUrls() {
        showPage()
        val shadow = shadowOf(webView)
        // Content goes in through loadDataWithBaseURL, so relative links on the page resolve
        // against baseUrl.
        assertEquals(baseUrl, shadow.lastLoadDataWithBaseURL.baseUrl)
        assertEquals(html, shadow.lastLoadDataWithBaseURL.data)
        assertEquals(UserAgentProvider.userAgent(), webView.settings.userAgentString)
        // PageOptions(true), the default of showPage, leaves pull-to-refresh on.
        assertTrue((webView.parent as SwipeRefreshLayout).isEnabled)
        assertEquals(Color.BLUE, shadowOf(webView).backgroundColor) // the site theme's
        // Each emission reaches the WebView only after idle. A reload count of one shows that
        // binding the first content caused no reload of its own.
        page.webViewViewModel.urlToLoad.tryEmit("https://site.test/other")
        page.webViewViewModel.reloadRequests.tryEmit(Unit)
        idle()
        assertEquals("https://site.test/other", shadow.lastLoadedUrl)
        assertEquals(1, shadow.reloadInvocations)
    }

    @Test
    fun controlBarActsOnTheWebView() {
        showPage()
        val shadow = shadowOf(webView)
        // Two history entries make going back possible. The clicks below reach the WebView's
        // goBack, goForward and reload, each counted once by the shadow.
        shadow.pushEntryToHistory("https://site.test/a")
        shadow.pushEntryToHistory("https://site.test/b")
        button(R.id.internal_browser_control_back_button).performClick()
        idle()
        assertEquals(1, shadow.goBackInvocations)
        button(R.id.internal_browser_control_forward_button).performClick()
        button(R.id.internal_browser_control_refresh_button).performClick()
        button(R.id.internal_browser_control_open_external_button).performClick()
        idle()
        assertEquals(1, shadow.goForwardInvocations)
        assertEquals(1, shadow.reloadInvocations)
        // Opening externally starts a VIEW intent whose data is the second pushed entry's address.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://site.test/b"), intent.data)
    }

    @Test
    fun pullToRefreshNeedsThePageOptions() {
        // PageOptions(false) turns pull-to-refresh off.
        showPage(options = PageOptions(false))
        assertFalse((webView.parent as SwipeRefreshLayout).isEnabled)
        showPage(withContent = false) // bound before its content has come
        assertFalse((webView.parent as SwipeRefreshLayout).isEnabled)
    }

    @Test
    fun scrollPositionIsKeptAndScrollToTopResetsIt() {
        // The saved scrollY is applied when the page is bound, and a scroll of the WebView is
        // written back to the view model after idle. The scrollToTop event then resets both to
        // zero.
        showPage(scrollY = 120)
        assertEquals(120, webView.scrollY)
        webView.scrollY = 300
        idle()
        assertEquals(300, page.webViewViewModel.scrollY)
        page.webViewViewModel.scrollToTop.value = Event(Unit)
        idle()
        assertEquals(0, webView.scrollY)
        assertEquals(0, page.webViewViewModel.scrollY)
    }

    @Test
    fun scriptsLinksAndDownloadsLeaveThePage() {
        showPage()
        val shadow = shadowOf(webView)
        (shadow.getJavascriptInterface("interception") as InterceptionInterface).postMessage(site + "asked")
        shadow.webViewClient.shouldOverrideUrlLoading(webView, linkTo(site + "tapped"))
        shadow.downloadListener.onDownloadStart(site + "file.pdf", "agent", "attachment", "application/pdf", 10)
        page.webViewViewModel.webViewCommands.tryEmit(ScriptPayload("highlight()"))
        idle()
        // The posted message and the tapped link both end up as page state changes, in the order
        // they came. The download starts an activity for the file's address.
        assertEquals(listOf(site + "asked", site + "tapped"), loaded)
        assertEquals(Uri.parse(site + "file.pdf"), shadowOf(activity).nextStartedActivity.data)
        assertEquals("highlight()", shadow.lastEvaluatedJavascript)
    }

    @Test
    fun controlBarFollowsShowFlagHistoryAndTheme() {
        // With showControl false the top frame is hidden, yet its buttons are still bound and keep
        // following history and theme.
        showPage(showControl = false)
        assertEquals(View.GONE, frames.topFrame.visibility)
        val back = button(R.id.internal_browser_control_back_button)
        val forward = button(R.id.internal_browser_control_forward_button)
        // There is no history yet, so back starts disabled.
        assertFalse(back.isEnabled)
        shadowOf(webView).pushEntryToHistory("https://site.test/a")
        shadowOf(webView).pushEntryToHistory("https://site.test/b")
        // The buttons are expected to change only after this client callback. With two entries and
        // the second current, back becomes enabled and forward stays disabled.
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "https://site.test/b", false)
        idle()
        assertTrue(back.isEnabled)
        assertFalse(forward.isEnabled)
        assertEquals(Color.WHITE, (frames.topFrame.getChildAt(0).background as ColorDrawable).color)
        assertEquals(Color.RED, back.imageTintList!!.defaultColor)
        // A disabled button takes its tint from ControlButtonStyle, not from the theme's colours.
        // It picks the light or dark variant by the theme, so swapping to the dark theme flips it.
        assertEquals(ControlButtonStyle.DISABLED_ON_LIGHT, forward.imageTintList!!.getColorForState(forward.drawableState, 0))
        controlTheme.value = BrowserControlTheme(Color.BLACK, "dark", Color.RED, Color.GREEN, Color.BLUE, Color.CYAN)
        idle()
        assertEquals(ControlButtonStyle.DISABLED_ON_DARK, forward.imageTintList!!.getColorForState(forward.drawableState, 0))
    }

    /**
     * A minimal main-frame GET with a user gesture, enough for shouldOverrideUrlLoading to handle
     * it as a tapped link.
     */
    private fun linkTo(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
