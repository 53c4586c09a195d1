/*
 * Tests the launcher's toolbar: how it renders ToolbarViewModel's state, and how a page's user
 * title takes the title's place. That state covers title, colours, loading image, window insets,
 * navigation button and menu items. It also tests how the view model picks one navigation action
 * from the page's own action and the menu's. The first two tests run the whole activity under
 * Robolectric; the last builds the view model alone over empty flows.
 */
package app.toolbar

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MediatorLiveData
import api.sequence.SiteStubProcess
import api.sequence.idleUntil
import app.menu.MenuItemViewModel
import app.page.PageStateBase
import db.ToolbarColors
import edu.rit.ritmobile.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welbemex.kurogo.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class ToolbarTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun launcherToolbarShowsAndRunsTheViewModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.toolbarViewModel
        val koin = GlobalContext.get()
        val toolbar = activity.findViewById<welbemex.kurogo.views.Toolbar>(R.id.toolbar)
        var backs = 0
        val clicked = mutableListOf<String?>()
        // Colours come in through a Koin-provided flow, not through the view model's fields. The
        // first is expected as the toolbar's background.
        koin.get<MutableSharedFlow<ToolbarColors>>(named("toolbarColors")).tryEmit(ToolbarColors(Color.BLUE, Color.WHITE))
        viewModel.titleText.value = "News"
        viewModel.isLoading.value = true
        viewModel.currentAction.value = BackNavigationAction { backs++ }
        viewModel.menuItems.value = listOf(MenuItemViewModel(7, "user", "Account", null, null) { clicked += it.title })
        idle()
        // System bar insets of 4, 24, 6 and 48 are expected to become the toolbar's left, top and
        // right padding; the bottom is not checked.
        ViewCompat.dispatchApplyWindowInsets(toolbar, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(4, 24, 6, 48)).build())
        idle()

        assertEquals("News", toolbar.title)
        assertEquals(Color.BLUE, (toolbar.background as android.graphics.drawable.ColorDrawable).color)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar_image).visibility)
        assertEquals(listOf(4, 24, 6), listOf(toolbar.paddingLeft, toolbar.paddingTop, toolbar.paddingRight))
        assertEquals("Back", toolbar.navigationContentDescription)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        idle()
        assertEquals(1, backs)
        val item = toolbar.menu.findItem(7)
        assertEquals("Account", item.title)
        // Selecting item 7 runs the menu item's callback with its view model, which records the
        // title.
        toolbar.menu.performIdentifierAction(7, 0)
        assertEquals(listOf<String?>("Account"), clicked)
    }

    @Test
    fun aPagesUserTitleTakesTheTitlesPlaceWhileItIsShown() = SiteStubProcess().use { stub ->
        System.setProperty("site.url", stub.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val toolbar = activity.findViewById<welbemex.kurogo.views.Toolbar>(R.id.toolbar)
        val openPage = GlobalContext.get().get<(String) -> Unit>(named("openPage"))
        System.clearProperty("site.url")
        idleUntil { toolbar.title == "Campus" }
        // The settings page carries a user title, which shows as the subtitle while the title goes
        // empty. Opening the news page brings the title back and removes the subtitle.
        openPage(stub.url + "settings/")
        idleUntil { toolbar.subtitle == "Jo Student" }
        assertNull(toolbar.title)
        openPage(stub.url + "news/")
        idleUntil { toolbar.title == "Campus" }
        assertNull(toolbar.subtitle)
    }

    /**
     * Each LiveData gets an empty forever-observer. A MediatorLiveData only follows its sources
     * while it is observed, so the values read below would otherwise not update.
     */
    private fun viewModel(menuAction: MediatorLiveData<NavigationAction>) =
        ToolbarViewModel(emptyFlow<ToolbarColors>(), menuAction, emptyFlow<PageStateBase?>()).also {
            it.navigationAction.observeForever { }
            it.showNavigationButton.observeForever { }
            it.title.observeForever { }
            it.userTitle.observeForever { }
        }

    @Test
    fun navigationActionFollowsTheMenuUnlessNoneOrHiddenBehindARealAction() {
        val menuAction = MediatorLiveData<NavigationAction>()
        val vm = viewModel(menuAction)
        val back = BackNavigationAction { }
        val open = OpenMenuAction { }
        val hidden = HiddenNavigationAction { }
        // Trace: the page's back action shows until the menu sets open. The menu's action then
        // wins even when back is set again, and clearing the menu shows back. NoNavigationAction
        // on the page uncovers the hidden action, and NoNavigationAction on both hides the button.
        vm.currentAction.value = back
        assertSame(back, vm.navigationAction.value)
        menuAction.value = open
        assertSame(open, vm.navigationAction.value)
        vm.currentAction.value = back
        assertSame(open, vm.navigationAction.value)
        menuAction.value = null
        assertSame(back, vm.navigationAction.value)
        menuAction.value = hidden // hidden behind the real back action, whichever changes last
        assertSame(back, vm.navigationAction.value)
        vm.currentAction.value = NoNavigationAction.INSTANCE
        assertSame(hidden, vm.navigationAction.value)
        menuAction.value = NoNavigationAction.INSTANCE
        assertFalse(vm.showNavigationButton.value as Boolean)
    }
}
