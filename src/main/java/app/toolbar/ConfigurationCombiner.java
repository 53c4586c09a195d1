/*
 * Builds one ToolbarViewModelBinder.ToolbarConfiguration from the latest navigation action, menu
 * items, toolbar colors and navigation-button flag, and serves as the transform given to
 * FlowKt.combine. invoke copies the four values into L$0, L$1, L$2 and Z$0 of a fresh instance and
 * calls invokeSuspend at once. invokeSuspend reads the values back and constructs the
 * configuration. Nothing suspends, so the configuration itself is returned directly to combine.
 */
package app.toolbar;

import app.menu.MenuItemViewModel;

import db.ToolbarColors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@DebugMetadata(c = "welbemex.kurogo.toolbar.ToolbarViewModelBinder$bind$5", f = "ToolbarViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ConfigurationCombiner extends SuspendLambda
        implements Function5<NavigationAction, List<? extends MenuItemViewModel>, ToolbarColors, Boolean, Continuation<? super ToolbarViewModelBinder.ToolbarConfiguration>, Object> {
    public NavigationAction L$0;
    public List L$1;
    public ToolbarColors L$2;
    public boolean Z$0;

    @Override
    public final ToolbarViewModelBinder.ToolbarConfiguration invoke(NavigationAction navigationAction, List<? extends MenuItemViewModel> menuItems, ToolbarColors toolbarColors, Boolean showNavigationButton, Continuation<? super ToolbarViewModelBinder.ToolbarConfiguration> continuation) {
        // The instance handed to combine acts only as a template, and each combination gets its
        // own, so values from one call never leak into another.
        ConfigurationCombiner configurationCombiner = new ConfigurationCombiner(5, continuation);
        configurationCombiner.L$0 = navigationAction;
        configurationCombiner.L$1 = menuItems;
        configurationCombiner.L$2 = toolbarColors;
        // Assigning to the primitive field unboxes the flag, so a null Boolean throws
        // NullPointerException before any configuration is built.
        configurationCombiner.Z$0 = showNavigationButton;
        return (ToolbarViewModelBinder.ToolbarConfiguration) configurationCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        NavigationAction navigationAction = this.L$0;
        List menuItems = this.L$1;
        ToolbarColors toolbarColors = this.L$2;
        boolean showNavigationButton = this.Z$0;
        // Menu items must be non-null because ToolbarConfiguration.hashCode dereferences them,
        // while the action and colors may be null.
        Intrinsics.checkNotNull(menuItems);
        return new ToolbarViewModelBinder.ToolbarConfiguration(navigationAction, menuItems, toolbarColors, showNavigationButton);
    }

    public ConfigurationCombiner(int arity, Continuation $completion) {
        super(arity, $completion);
    }
}
