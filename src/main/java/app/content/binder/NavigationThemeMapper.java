/*
 * Maps a ThemeState to its colours, falling back to ThemeDefaults.DEFAULT_COLORS when the state is
 * null or has no colours; for example, a null state yields the defaults.
 */
package app.content.binder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationThemeMapper extends Lambda implements Function1 {
    public static final NavigationThemeMapper INSTANCE = new NavigationThemeMapper(1);

    public NavigationThemeMapper(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ThemeState themeState = (ThemeState) obj;
        ThemeColors themeColors = themeState != null ? themeState.colors : null;
        return themeColors == null ? ThemeDefaults.DEFAULT_COLORS : themeColors;
    }
}
