package app.content.binder;

import kotlin.text.StringsKt;

/**
 * Helpers for the menus' optional texts.
 */
public final class OptionalText {
    private OptionalText() {
    }

    /** The title to show: null when there is none, that is when it is null or blank. */
    public static String nullIfBlank(String title) {
        return title == null || StringsKt.isBlank(title) ? null : title;
    }
}
