package app.content.binder;

import android.content.res.ColorStateList;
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
        View view = navigationMenuLinkBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        // Collected in the caller's scope, so the row stops reacting to events once that scope is
        // cancelled.
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new ViewFlow(view, null)), coroutineScope, new NavigationMenuLinkBindCoroutine(navigationMenuLinkViewModel, null));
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
        ImageLoader.load(imageView, navigationMenuLinkViewModel.resolvePageTitle());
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
    public final Koin getKoin() {
        return hc.a_2.a_3.a();
    }
}
