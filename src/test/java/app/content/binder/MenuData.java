package app.content.binder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.lifecycle.FlowLiveDataConversions;
import api.sequence.MenuLink;
import app.model.MenuFooter;
import app.model.NavigationMenuState;
import app.model.NavigationSection;
import app.model.SearchInput;
import app.theme.Theme;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import page.PageStateChange;

/** Menus as the site's data would give them. */
public final class MenuData {
    /**
     * These are ARGB values with an opaque alpha; as Java ints they are negative. Each theme slot
     * has its own value, so an assertion shows which slot a view's colour came from.
     */
    public static final int BACKGROUND = 0xFF102030, TEXT = 0xFF000011, SECONDARY = 0xFF000033, ACCENT = 0xFF000066;

    public static Theme theme() {
        return new Theme(BACKGROUND, TEXT, 0xFF000022, SECONDARY, 0xFF000044, ACCENT, 14f, 16f, 12f,
                new ThemeItemStyle(4), new ThemeItemStyle(8));
    }

    public static List<MenuLink> links(String... names) {
        List<MenuLink> links = new ArrayList<>();
        for (String name : names) {
            links.add(new MenuLink(name, null, null, null, "http://127.0.0.1/" + name));
        }
        return links;
    }

    /** Records the address of each page the app opens (through "openPage") from now on. */
    public static List<String> opened() {
        List<String> urls = new ArrayList<>();
        // The observer is never removed, so the list records every page change until the test
        // ends. Changes before this call are not seen.
        FlowLiveDataConversions.asLiveData(KoinJavaComponent.<Flow<PageStateChange>>get(MutableSharedFlow.class, QualifierKt.named("pageStateChanges")))
                .observeForever(change -> urls.add(change.getKgoUrl()));
        return urls;
    }

    /** Two sections of two links each, a search row and a footer with a link. */
    public static NavigationMenuState menu() {
        return new NavigationMenuState(
                Arrays.asList(new NavigationSection("News", links("a", "b")), new NavigationSection("Places", links("c", "d"))),
                new SearchInput("http://127.0.0.1/search", "q", "Search"),
                new MenuFooter("Footer <b>text</b>", "http://127.0.0.1/footer"));
    }
}
