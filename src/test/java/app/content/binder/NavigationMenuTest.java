/*
 * Robolectric tests of the navigation drawer. Each test starts MainActivity, feeds a menu and a
 * theme into NavigationMenuInput and MenuThemeSource from Koin, and checks the rows
 * NavigationMenuViewModel builds, their colours, and the pages they open. Opened pages are read
 * from the list that MenuData.opened() records. feed waits for the RecyclerView adapter to catch
 * up with the view model's sections. slide steps the drawer's animation by hand. buildSections,
 * MenuFooterViewModel and SearchQueryListener are also checked directly with missing or blank
 * input.
 */
package app.content.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binder.ViewBindingService;
import app.binding.NavigationMenuFooterBinding;
import app.data.MenuThemeSource;
import app.model.MenuFooter;
import app.model.NavigationMenuInput;
import app.model.NavigationMenuState;
import app.toolbar.CloseMenuAction;
import app.toolbar.HiddenNavigationAction;
import app.toolbar.NavigationAction;
import app.toolbar.NoNavigationAction;
import edu.rit.ritmobile.R;
import welbemex.kurogo.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NavigationMenuTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView items;
    private List<String> opened;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        items = activity.findViewById(R.id.navigation_menu_items);
        // Recording starts after setup, so pages opened while the activity starts up are not in
        // the list.
        opened = MenuData.opened();
    }

    private void feed(NavigationMenuState menu) throws InterruptedException {
        KoinJavaComponent.<NavigationMenuInput>get(NavigationMenuInput.class).setValue(menu);
        KoinJavaComponent.<MenuThemeSource>get(MenuThemeSource.class).setValue(MenuData.theme());
        idle();
        // The adapter diffs a new list on a background thread, then shows it on the main thread.
        for (int i = 0; i < 400 && items.getAdapter().getItemCount() != activity.navigationMenuViewModel.sections.getValue().size(); i++) {
            Thread.sleep(5);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Robolectric draws nothing, so the drawer's slide is stepped here as drawing would.
    private static void slide(DrawerLayout drawer) {
        // Twenty steps of 50 ms give the drawer one second of looper time. computeScroll advances
        // its settling slide on each step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private View row(int position) {
        // Only laid-out rows have a holder. A position that is not bound gives null, and this
        // throws.
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    private String openedUrl() {
        return opened.get(opened.size() - 1);
    }

    @Test
    public void drawerListsSearchSectionsAndFooterAndOpensATappedLink() throws InterruptedException {
        // Before any menu arrives, the container shows the default colour and the loading
        // indicator.
        View menu = activity.binding.navigationMenuContainer.getChildAt(0);
        View loading = activity.findViewById(R.id.navigation_menu_loading_indicator);
        assertEquals(activity.getColor(R.color.defaultNavmenuBackgroundColor), ((ColorDrawable) menu.getBackground()).getColor());
        assertEquals(View.VISIBLE, loading.getVisibility());

        feed(MenuData.menu());
        List<Class<?>> rows = new ArrayList<>();
        for (ViewModel item : activity.navigationMenuViewModel.sections.getValue()) {
            rows.add(item.getClass());
        }
        // Rows come in order: the search row, each section's header and links, then the footer.
        // That is 1 + 2 × (1 + 2) + 1 = 8.
        assertEquals(List.of(SearchViewModel.class, NavigationSectionHeaderViewModel.class, NavigationMenuLinkViewModel.class,
                NavigationMenuLinkViewModel.class, NavigationSectionHeaderViewModel.class, NavigationMenuLinkViewModel.class,
                NavigationMenuLinkViewModel.class, MenuFooterViewModel.class), rows);
        assertEquals(MenuData.BACKGROUND, ((ColorDrawable) menu.getBackground()).getColor());
        assertEquals(View.GONE, loading.getVisibility());
        // Row 1 is the first section's header. Headers take the theme's secondary colour.
        TextView header = row(1).findViewById(R.id.section_header_name);
        assertEquals("News", header.getText().toString());
        assertEquals(MenuData.SECONDARY, header.getCurrentTextColor());

        assertTrue(row(3).isClickable());
        // The drawer is marked open first, so the test can see the click close it.
        activity.navigationMenuViewModel.isOpen.setValue(true);
        row(3).performClick();
        idle();
        assertEquals("http://127.0.0.1/b", openedUrl());
        assertEquals(false, activity.navigationMenuViewModel.isOpen.getValue());

        // A re-created screen opens no page again.
        int count = opened.size();
        controller.recreate();
        idle();
        // An unchanged count shows that the earlier click is not replayed when the screen is
        // re-created.
        assertEquals(count, opened.size());
    }

    @Test
    public void searchRowOpensTheSearchUrlWithTheQuery() throws InterruptedException {
        feed(MenuData.menu());
        // The first row's view is itself the SearchView.
        SearchView search = (SearchView) row(0);
        TextView text = search.findViewById(androidx.appcompat.R.id.search_src_text);
        assertEquals(MenuData.TEXT, text.getCurrentTextColor());
        assertEquals("Search", search.getQueryHint().toString());

        // Submitting sends the search URL with the query parameter. The space is encoded as %20,
        // not as a plus sign.
        search.setQuery("library hours", true);
        idle();
        assertEquals("http://127.0.0.1/search?q=library%20hours", openedUrl());
    }

    @Test
    public void footerShowsItsHtmlTextInTheLinkColourAndOpensItsUrl() throws InterruptedException {
        feed(MenuData.menu());
        // The footer is the last of the eight rows.
        TextView footer = (TextView) row(7);
        // The footer's HTML is rendered, so the tags drop out of the shown text.
        assertEquals("Footer text", footer.getText().toString());
        assertEquals(MenuData.ACCENT, footer.getCurrentTextColor());
        assertTrue(footer.isClickable());

        footer.performClick();
        idle();
        assertEquals("http://127.0.0.1/footer", openedUrl());
    }

    @Test
    public void sectionsNeedAThemeAndLeaveOutAMissingSearchRowAndFooter() {
        NavigationMenuViewModel viewModel = activity.navigationMenuViewModel;
        NavigationMenuState menu = MenuData.menu();
        // A null theme gives no rows at all, even with sections present.
        assertTrue(NavigationMenuViewModel.buildSections(viewModel, null, menu.searchInput, menu.sections, menu.footer).isEmpty());

        // Without a search row and a footer, only the two sections remain: 2 × (header + 2 links)
        // = 6 rows. Row 0 is now a header.
        List<?> rows = NavigationMenuViewModel.buildSections(viewModel, MenuData.theme(), null, menu.sections, null);
        assertEquals(6, rows.size());
        assertEquals("News", ((NavigationSectionHeaderViewModel) rows.get(0)).title);
    }

    @Test
    public void navigationActionOpensAndClosesAMenuThatHasSections() throws InterruptedException {
        NavigationMenuViewModel viewModel = activity.navigationMenuViewModel;
        // An empty observer keeps navigationAction active, so its value follows the menus fed in.
        viewModel.navigationAction.observeForever(action -> { });
        assertSame(NoNavigationAction.INSTANCE, viewModel.navigationAction.getValue());

        // A menu without sections counts as none.
        feed(new NavigationMenuState(Collections.emptyList(), null, null));
        assertSame(NoNavigationAction.INSTANCE, viewModel.navigationAction.getValue());

        feed(MenuData.menu());
        NavigationAction hidden = viewModel.navigationAction.getValue();
        assertTrue(hidden instanceof HiddenNavigationAction);
        // Invoking the hidden action opens the drawer. Once the slide ends, the action turns into
        // CloseMenuAction.
        hidden.action.invoke();
        DrawerLayout drawer = activity.binding.navigationDrawer;
        slide(drawer);
        assertTrue(viewModel.navigationAction.getValue() instanceof CloseMenuAction);
        assertTrue(drawer.isDrawerOpen(activity.binding.navigationMenuContainer));
        // Closed by the drawer itself (a swipe, a scrim tap), one tap on the button opens it again.
        drawer.closeDrawer(GravityCompat.START);
        slide(drawer);
        // With the drawer closed, the current action opens it rather than trying to close it.
        viewModel.navigationAction.getValue().action.invoke();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(activity.binding.navigationMenuContainer));
        viewModel.navigationAction.getValue().action.invoke();
        // Closing through the button switches the action at once, without waiting for the slide.
        assertTrue(viewModel.navigationAction.getValue() instanceof HiddenNavigationAction);
    }

    @Test
    public void footerWithoutUrlIsPlainTextAndBlankQueriesOpenNothing() {
        FooterColors colors = new FooterColors(MenuData.BACKGROUND, MenuData.ACCENT, MenuData.SECONDARY);
        MenuFooterViewModel footer = new MenuFooterViewModel(new ThemedMenuFooter(new MenuFooter("<i>Hi</i>", null), colors), page -> null);
        // A footer without a URL is not clickable, and its bound row is expected to stay so too.
        assertFalse(footer.isClickable);
        // Two footers with equal fields and null colours must hash equal without failing on the
        // null.
        assertEquals(new ThemedMenuFooter(footer.menuFooter, null).hashCode(), new ThemedMenuFooter(footer.menuFooter, null).hashCode());
        NavigationMenuFooterBinding row = NavigationMenuFooterBinding.inflate(activity.getLayoutInflater(), null, false);
        KoinJavaComponent.<ViewBindingService>get(ViewBindingService.class).bind(LifecycleOwnerKt.getLifecycleScope(activity), row, footer);
        // Binding runs in the activity's lifecycle scope, so idling lets it apply to the row
        // before the check.
        idle();
        assertFalse(row.rootView.isClickable());

        List<Object> opened = new ArrayList<>();
        // A Java lambda for a Kotlin function that returns Unit must return a value, so it returns
        // null.
        SearchViewModel search = new SearchViewModel(MenuData.menu().searchInput, MenuData.theme(), page -> {
            opened.add(page);
            return null;
        });
        new SearchQueryListener(search).onQuery("   ");
        // Both blank and null queries are expected to open nothing.
        new SearchQueryListener(search).onQuery(null);
        assertTrue(opened.isEmpty());
    }
}
