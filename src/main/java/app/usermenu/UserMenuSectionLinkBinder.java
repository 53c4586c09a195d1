/*
 * Fills a link row from its UserMenuItemViewModel. The subtitle and icon are shown only when the
 * link has them, the heading space follows isHeader, and a click on the container runs the item's
 * onClick.
 */
package app.usermenu;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import api.sequence.MenuLink;
import app.binder.ViewBinder;
import app.binding.UserMenuLinkBinding;
import app.content.binder.ImageLoader;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binds a link row: title, subtitle (gone without one), icon (gone without one), the heading space of a header
 * row, and the click.
 */
public final class UserMenuSectionLinkBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel viewModel) {
        UserMenuLinkBinding binding = (UserMenuLinkBinding) viewBinding;
        UserMenuItemViewModel item = (UserMenuItemViewModel) viewModel;
        MenuLink link = item.link;
        binding.title.setText(link.title);
        binding.subtitle.setText(link.subtitle);
        // The text is set even when subtitle is null. The null clears the old text and then hides
        // the view, so a rebound row without a subtitle shows nothing stale.
        binding.subtitle.setVisibility(link.subtitle != null ? View.VISIBLE : View.GONE);
        binding.icon.setVisibility(link.iconUrl != null ? View.VISIBLE : View.GONE);
        binding.icon.setContentDescription(link.iconDescription);
        // The load runs even when iconUrl is null, but in that case the icon has already been
        // hidden.
        ImageLoader.load(binding.icon, link.iconUrl);
        binding.headingSpace.setVisibility(item.isHeader ? View.VISIBLE : View.GONE);
        binding.container.setOnClickListener(view -> item.onClick.invoke());
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
