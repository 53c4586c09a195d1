/*
 * Tests the user menu, the account list laid over the launcher's content. It checks which rows
 * UserMenuViewModel builds from a UserMenu's sections, close label and footer. It also checks that
 * tapping a link, the close row or the footer link opens that page and detaches the list. The
 * first test shows the menu in a running activity after supplying the navigation menu and theme
 * through Koin; the second builds the view model directly.
 */
package app.usermenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.sequence.UserMenu;
import api.sequence.UserMenuSection;
import app.content.binder.MenuData;
import app.data.MenuThemeSource;
import app.model.NavigationMenuInput;
import edu.rit.ritmobile.R;
import resources.ResourceProvider;
import welbemex.kurogo.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class UserMenuTest {
    /**
     * A menu with one titled and one untitled section of two links each; a null closeLabel leaves
     * the close row its default label.
     */
    private static UserMenu userMenu(String closeLabel) {
        return new UserMenu("Account", Arrays.asList(new UserMenuSection("You", MenuData.links("profile", "settings")),
                new UserMenuSection(null, MenuData.links("help", "logout"))), closeLabel);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void userMenuShowsItsRowsOpensATappedLinkAndCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MenuData keeps the addresses it was asked to open, and the test checks the latest entry.
        List<String> opened = MenuData.opened();
        KoinJavaComponent.<NavigationMenuInput>get(NavigationMenuInput.class).setValue(MenuData.menu());
        KoinJavaComponent.<MenuThemeSource>get(MenuThemeSource.class).setValue(MenuData.theme());
        idle();
        // The menu is added as the last child of the content view, which is how the lines below
        // find it.
        activity.showUserMenu(userMenu(null));
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RecyclerView list = (RecyclerView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Account", list.getContentDescription());
        assertTrue(list.getBackground() instanceof ColorDrawable);

        List<String> rows = new ArrayList<>();
        for (Object row : activity.userMenuViewModel.items) {
            // A titled section adds a heading row before its links, while an untitled one marks
            // its first link as a header. The close row and the footer follow.
            rows.add(row instanceof UserMenuLinkItem ? "heading " + ((UserMenuLinkItem) row).title
                    : row instanceof UserMenuItemViewModel ? ((UserMenuItemViewModel) row).link.title + (((UserMenuItemViewModel) row).isHeader ? " (header)" : "")
                    : row instanceof CloseMenuItem ? "close " + ((CloseMenuItem) row).label
                    : row.getClass().getSimpleName());
        }
        // Trace: heading You at 0, profile at 1, settings at 2, help as header at 3, logout at 4,
        // close at 5, footer at 6.
        assertEquals(List.of("heading You", "profile", "settings", "help (header)", "logout", "close Close",
                "MenuFooterViewModel"), rows);
        TextView close = (TextView) list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("Close", close.getText().toString());

        // Clicking logout's link container opens its page and removes the list from the content
        // view.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.user_menu_section_link_container).performClick();
        idle();
        assertEquals("http://127.0.0.1/logout", opened.get(opened.size() - 1));
        assertNull(list.getParent());

        activity.showUserMenu(userMenu(null));
        idle();
        RecyclerView shown = (RecyclerView) content.getChildAt(content.getChildCount() - 1);
        // The close row detaches the list without opening any page.
        shown.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertNull(shown.getParent());

        // The footer's link (below the close row) opens its page and closes the menu too.
        activity.showUserMenu(new UserMenu("Account", List.of(), null));
        idle();
        RecyclerView withFooter = (RecyclerView) content.getChildAt(content.getChildCount() - 1);
        // With no sections, the close row is at 0 and the footer at 1.
        withFooter.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("http://127.0.0.1/footer", opened.get(opened.size() - 1));
        assertNull(withFooter.getParent());
    }

    @Test
    public void rowsFollowTheCloseLabelAndTheSectionTitles() {
        ResourceProvider resources = KoinJavaComponent.get(ResourceProvider.class);
        // A given close label replaces the default in the last row.
        UserMenuViewModel done = new UserMenuViewModel(resources, userMenu("Done"), null, true, link -> null, () -> null, null);
        assertEquals("Done", ((CloseMenuItem) done.items.get(done.items.size() - 1)).label);

        UserMenuViewModel blankTitle = new UserMenuViewModel(resources, new UserMenu("Account",
                List.of(new UserMenuSection("  ", MenuData.links("help"))), null), null, false, link -> null, () -> null, null);
        // A title of only spaces counts as none, so the section gets no heading row and its link
        // becomes the header. With the fourth argument false, no close row follows either.
        assertEquals(1, blankTitle.items.size());
        assertTrue(((UserMenuItemViewModel) blankTitle.items.get(0)).isHeader);
    }
}
