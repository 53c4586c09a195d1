package app.content.binder;

import androidx.lifecycle.ViewModel;
import app.theme.Theme;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for a section header row; the adapter's item types pair it with SectionHeaderInflater.
 */
public final class NavigationSectionHeaderViewModel extends ViewModel {
    public final String title;
    public final Theme theme;

    public NavigationSectionHeaderViewModel(String title, Theme theme) {
        super();
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
        // Only theme gets the not-null parameter check above; the title goes through nullIfBlank
        // instead.
        this.title = OptionalText.nullIfBlank(title);
    }
}
