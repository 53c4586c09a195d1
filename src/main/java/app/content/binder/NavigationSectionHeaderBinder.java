/*
 * Styles a section header row once, when it is bound: it reads the header's theme and title but
 * collects nothing, so a theme change only shows after the row is bound again.
 */
package app.content.binder;

import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.binder.ViewBinder;
import app.binding.FrameTitleBinding;
import app.theme.Theme;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binds a section header row: the section's name in the theme's colours, or only the spacer when it has none.
 */
public final class NavigationSectionHeaderBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel viewModel) {
        FrameTitleBinding binding = (FrameTitleBinding) viewBinding;
        // Both casts throw ClassCastException if this binder is handed another binding or model
        // type.
        NavigationSectionHeaderViewModel headerViewModel = (NavigationSectionHeaderViewModel) viewModel;
        Theme theme = headerViewModel.theme;
        binding.rootView.setBackgroundColor(theme.backgroundColor);
        binding.title.setText(headerViewModel.title);
        binding.title.setTextColor(theme.secondaryTextColor);
        // The theme's text size is applied in raw pixels, so it must already be a pixel value.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.textSize);
        // Only a null title hides the text; GONE takes it out of the layout, so the row keeps only
        // its background.
        binding.title.setVisibility(headerViewModel.title != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
