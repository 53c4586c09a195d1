/*
 * Connects a ToolbarViewModel to its toolbar view binding inside a coroutine scope. bind hands
 * each view-model source, along with callback flows for window insets and navigation clicks, to
 * ViewBindingHelper.collectIn together with a per-value handler. Insets set the padding, isLoading
 * shows or hides the image, title and colors restyle the toolbar, and clicks run the resolved
 * navigation action. Four sources are also merged with FlowKt.combine into a ToolbarConfiguration
 * for ConfigurationBinding. The nested ToolbarConfiguration is a value type compared field by
 * field.
 */
package app.toolbar;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import app.binder.NavigationClickEvents;
import app.binder.ViewBindingHelper;
import app.binder.ViewBinder;

import app.binding.ToolbarBinding;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.menu.MenuItemViewModel;

import app.insets.InsetsFlow;

import db.ToolbarColors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import welbemex.kurogo.views.Toolbar;

import java.util.List;

public final class ToolbarViewModelBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel model) {
        // These casts throw ClassCastException unless the binder receives a ToolbarBinding and a
        // ToolbarViewModel.
        ToolbarBinding binding = (ToolbarBinding) viewBinding;
        ToolbarViewModel viewModel = (ToolbarViewModel) model;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Toolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Each handler is built with a null completion, and its invoke creates a fresh instance
        // for every value, so the instance passed here serves only as a template.
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new InsetsFlow(toolbar)), coroutineScope, new PaddingBinding(binding, null));
        ViewBindingHelper.collectIn(viewModel.isLoading, coroutineScope, new VisibilityBinding(binding, null));
        ViewBindingHelper.collectIn(viewModel.title, coroutineScope, new TitleBinding(binding, null));
        LiveData<ToolbarColors> theme = viewModel.theme;
        ViewBindingHelper.collectIn(theme, coroutineScope, new ColorBinding(binding, null));
        // The same theme LiveData feeds both ColorBinding above and the combined configuration.
        Flow navigationActionFlow = FlowLiveDataConversions.asFlow(viewModel.navigationAction);
        Flow menuItemsFlow = FlowLiveDataConversions.asFlow(viewModel.menuItems);
        Flow themeFlow = FlowLiveDataConversions.asFlow(theme);
        Flow showNavigationButtonFlow = FlowLiveDataConversions.asFlow(viewModel.showNavigationButton);
        ConfigurationCombiner combiner = new ConfigurationCombiner(5, null);
        Flow[] flows = {navigationActionFlow, menuItemsFlow, themeFlow, showNavigationButtonFlow};
        // combine emits nothing until all four flows have produced a value, then rebuilds the
        // configuration whenever any of them changes. For example, a new menu list with the same
        // action, colors and flag yields a configuration that differs only in menuItemViewModels.
        ViewBindingHelper.collectIn(FlowKt.combine(flows[0], flows[1], flows[2], flows[3], combiner), coroutineScope, new ConfigurationBinding(binding, null));
        ViewBindingHelper.collectIn(viewModel.userTitle, coroutineScope, new UserTitleBinding(binding, null));
        // NavigationActionBinding looks up the action on each click, so this flow only needs to
        // signal that a click occurred.
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new NavigationClickEvents(toolbar)), coroutineScope, new NavigationActionBinding(viewModel, null));
    }

    @Override
    public final Koin getKoin() {
        // Resolves Koin from the global context, so Koin must have been started before anything
        // asks this binder for it.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Immutable snapshot of the four combined values, whose equality and hashing compare all four
     * fields.
     */
    public static final class ToolbarConfiguration {
        public final NavigationAction navigationAction;
        public final List<MenuItemViewModel> menuItemViewModels;
        public final ToolbarColors topNavigationBarTheme;
        public final boolean showNavigationButton;

        public ToolbarConfiguration(NavigationAction navigationAction, List<MenuItemViewModel> menuItemViewModels, ToolbarColors topNavigationBarTheme, boolean showNavigationButton) {
            this.navigationAction = navigationAction;
            this.menuItemViewModels = menuItemViewModels;
            this.topNavigationBarTheme = topNavigationBarTheme;
            this.showNavigationButton = showNavigationButton;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToolbarConfiguration)) {
                return false;
            }
            ToolbarConfiguration toolbarConfiguration = (ToolbarConfiguration) other;
            // Actions compare with equals, which the action classes here leave as identity, so
            // configurations match only when they hold the same action instance.
            if (!Intrinsics.areEqual(this.navigationAction, toolbarConfiguration.navigationAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.menuItemViewModels, toolbarConfiguration.menuItemViewModels)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.topNavigationBarTheme, toolbarConfiguration.topNavigationBarTheme)) {
                return false;
            }
            return this.showNavigationButton == toolbarConfiguration.showNavigationButton;
        }

        @Override
        public final int hashCode() {
            NavigationAction action = this.navigationAction;
            // The hash is ((action*31 + menuItems)*31 + colors)*31 + Boolean.hashCode(flag), with
            // a null action or null colors counting as 0. For example, three zero hashes with the
            // flag true give 1231. Int overflow simply wraps, and menu items must be non-null.
            int result = (action == null ? 0 : action.hashCode()) * 31;
            int withMenuItems = (this.menuItemViewModels.hashCode() + result) * 31;
            ToolbarColors toolbarColors = this.topNavigationBarTheme;
            int withTheme = (withMenuItems + (toolbarColors != null ? toolbarColors.hashCode() : 0)) * 31;
            return Boolean.hashCode(this.showNavigationButton) + withTheme;
        }

        @Override
        public final String toString() {
            return "ToolbarConfiguration(navigationAction=" + this.navigationAction + ", menuItemViewModels=" + this.menuItemViewModels
                    + ", topNavigationBarTheme=" + this.topNavigationBarTheme + ", showNavigationButton=" + this.showNavigationButton + ")";
        }
    }
}
