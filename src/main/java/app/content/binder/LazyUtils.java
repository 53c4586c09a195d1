package app.content.binder;

import kotlin.text.StringsKt;

/**
 * Helpers for the menus' optional texts.
 */
public final class LazyUtils {
    private LazyUtils() {
    }

    /** The title to show: null when there is none, that is when it is null or blank. */
    public static String requireNotNull(String title) {
        return title == null || StringsKt.isBlank(title) ? null : title;
    }
}
