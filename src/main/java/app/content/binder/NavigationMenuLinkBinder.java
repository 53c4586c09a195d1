package app.content.binder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModel;
import app.binding.NavigationMenuLinkBinding;
import app.di.KoinContainer;
import app.di.KoinProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binds a navigation menu link row: click handling, text, icon and theme colors and sizes.
 */
public final class NavigationMenuLinkBinder implements ViewBinder {
    @Override // app.content.binder.ViewBinder
    public final void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        NavigationMenuLinkBinding navigationMenuLinkBinding = (NavigationMenuLinkBinding) binding;
        NavigationMenuLinkViewModel navigationMenuLinkViewModel = (NavigationMenuLinkViewModel) viewModel;
        View view = navigationMenuLinkBinding.root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        // Collected in the caller's scope, so the row stops reacting to events once that scope is
        // cancelled.
        ViewBindingHelper.collectFlow(FlowUtils.toFlow(new ViewFlow(view, null)), coroutineScope, new NavigationMenuLinkBindCoroutine(navigationMenuLinkViewModel, null));
        TextView textView = navigationMenuLinkBinding.titleView;
        textView.setText(navigationMenuLinkViewModel.title);
        TextView textView2 = navigationMenuLinkBinding.subtitleView;
        textView2.setText(navigationMenuLinkViewModel.subtitle);
        // Hidden (GONE) only when null; an empty subtitle still takes its line.
        textView2.setVisibility(navigationMenuLinkViewModel.subtitle != null ? 0 : 8);
        ImageView imageView = navigationMenuLinkBinding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "menuLinkIcon");
        imageView.setVisibility(navigationMenuLinkViewModel.resolvePageTitle() != null ? 0 : 8);
        imageView.setContentDescription(navigationMenuLinkViewModel.iconDescription);
        ImageLoader.load(imageView, navigationMenuLinkViewModel.resolvePageTitle(), null, 28);
        Theme theme = navigationMenuLinkViewModel.theme;
        view.setBackgroundColor(theme.backgroundColor);
        // The pressed state comes first because ColorStateList uses the first matching set, and
        // the empty set matches every state, so it must be last.
        textView.setTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{theme.pressedTextColor, theme.textColor}));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the theme sizes are raw pixels.
        textView.setTextSize(0, theme.titleTextSize);
        textView2.setTextColor(theme.subtitleColor);
        // Same pixel unit as the title size.
        textView2.setTextSize(0, theme.subtitleTextSize);
        ThemeItemStyle themeItemStyle = navigationMenuLinkViewModel.resolvePageTitle() != null ? theme.selectedStyle : theme.unselectedStyle;
        LinearLayout linearLayout = navigationMenuLinkBinding.textContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "navMenuTextContainer");
        ViewUtils.applyItemStyle(linearLayout, themeItemStyle);
    }

    @Override
    public final KoinContainer getKoin() {
        return KoinProvider.KoinHolder.getKoinApp();
    }
}
