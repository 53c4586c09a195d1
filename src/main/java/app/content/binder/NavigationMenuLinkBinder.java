/*
 * Fills a navigation menu link row from its view model and theme. A flow built from the row's root
 * view by ViewFlow is collected, and each value it emits runs NavigationMenuLinkBindCoroutine,
 * which hands the link's page to onSelect. The code then sets the title, subtitle and icon, and
 * ImageLoader loads the icon. Finally the theme's colours, pixel text sizes and an item style are
 * applied; the style depends on whether the link resolves an icon url.
 */
package app.content.binder;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binder.ViewFlow;
import app.binding.NavigationMenuLinkBinding;
import app.theme.Theme;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class NavigationMenuLinkBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        NavigationMenuLinkBinding navigationMenuLinkBinding = (NavigationMenuLinkBinding) binding;
        NavigationMenuLinkViewModel navigationMenuLinkViewModel = (NavigationMenuLinkViewModel) viewModel;
        View rootView = navigationMenuLinkBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new ViewFlow(rootView, null)), coroutineScope, new NavigationMenuLinkBindCoroutine(navigationMenuLinkViewModel, null));
        TextView titleView = navigationMenuLinkBinding.titleView;
        titleView.setText(navigationMenuLinkViewModel.title);
        TextView subtitleView = navigationMenuLinkBinding.subtitleView;
        subtitleView.setText(navigationMenuLinkViewModel.subtitle);
        // Only null hides the subtitle; an empty string leaves it VISIBLE with no text.
        subtitleView.setVisibility(navigationMenuLinkViewModel.subtitle != null ? View.VISIBLE : View.GONE);
        ImageView iconView = navigationMenuLinkBinding.iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, "menuLinkIcon");
        // The ImageView is hidden for a link with no icon url, and also for one whose icon url
        // gives no page.
        iconView.setVisibility(navigationMenuLinkViewModel.resolveIconUrl() != null ? View.VISIBLE : View.GONE);
        iconView.setContentDescription(navigationMenuLinkViewModel.iconDescription);
        ImageLoader.load(iconView, navigationMenuLinkViewModel.resolveIconUrl());
        Theme theme = navigationMenuLinkViewModel.theme;
        rootView.setBackgroundColor(theme.backgroundColor);
        // ColorStateList uses the first entry whose states match. The empty state set matches
        // anything, so it must come last. A pressed row gets pressedTextColor, and every other
        // state gets textColor.
        titleView.setTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{theme.pressedTextColor, theme.textColor}));
        // The theme sizes are raw pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.titleTextSize);
        subtitleView.setTextColor(theme.subtitleColor);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.subtitleTextSize);
        // Example: a link whose icon url resolves gets theme.selectedStyle, while a link with no
        // icon or an unresolved icon gets theme.unselectedStyle.
        ThemeItemStyle themeItemStyle = navigationMenuLinkViewModel.resolveIconUrl() != null ? theme.selectedStyle : theme.unselectedStyle;
        LinearLayout textContainer = navigationMenuLinkBinding.textContainer;
        Intrinsics.checkNotNullExpressionValue(textContainer, "navMenuTextContainer");
        ViewUtils.applyItemStyle(textContainer, themeItemStyle);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
