/*
 * Applies one ToolbarConfiguration to the binding's Toolbar per run. It picks the navigation
 * button's icon and content description, tints a mutated copy of the icon, and then rebuilds the
 * toolbar menu from the configuration's items. create stores the configuration in L$0, and invoke
 * runs the new body at once.
 */
package app.toolbar;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding.ToolbarBinding;
import app.menu.MenuItemViewModel;

import com.squareup.picasso.Picasso;

import edu.rit.ritmobile.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import welbemex.kurogo.views.Toolbar;

/**
 * Applies each ToolbarConfiguration: the navigation button's icon by the action's type (none for a hidden
 * button or no action; a hidden menu's action opens it), tinted with the theme's title colour, and the menu items with their
 * titles, enabled states, click actions and icons (loaded through Picasso into a ToolbarIconTarget).
 */
@DebugMetadata(c = "welbemex.kurogo.toolbar.ToolbarViewModelBinder$bind$6", f = "ToolbarViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ConfigurationBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ToolbarBinding $binding;

    public ConfigurationBinding(ToolbarBinding $binding, Continuation<? super ConfigurationBinding> $completion) {
        super(2, (Continuation) $completion);
        this.$binding = $binding;
    }

    @Override
    public final Continuation<Unit> create(Object configuration, Continuation<?> completion) {
        ConfigurationBinding configurationBinding = new ConfigurationBinding(this.$binding, (Continuation) completion);
        // L$0 is how the configuration reaches invokeSuspend.
        configurationBinding.L$0 = configuration;
        return (Continuation<Unit>) (Continuation) configurationBinding;
    }

    @Override
    public final Object invoke(Object configuration, Object continuation) {
        return ((ConfigurationBinding) (Object) create((ToolbarViewModelBinder.ToolbarConfiguration) configuration, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ToolbarViewModelBinder.ToolbarConfiguration configuration = (ToolbarViewModelBinder.ToolbarConfiguration) this.L$0;
        Toolbar toolbar = this.$binding.toolbar;
        NavigationAction action = configuration.navigationAction;
        // 0 stands for no icon. It stays 0 when the button is hidden or when the action is none of
        // the four checked types, which includes a null action.
        int icon = 0;
        int description = 0;
        if (configuration.showNavigationButton) {
            if (action instanceof BackNavigationAction) {
                icon = R.drawable.toolbar_back_icon;
                description = R.string.toolbar_back;
            } else if (action instanceof OpenMenuAction || action instanceof HiddenNavigationAction) {
                icon = R.drawable.toolbar_menu_icon;
                description = R.string.toolbar_open_menu;
            } else if (action instanceof CloseMenuAction) {
                icon = R.drawable.toolbar_close_icon;
                description = R.string.toolbar_close_menu;
            }
        }
        if (icon == 0) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationContentDescription(null);
        } else {
            // mutate() gives this drawable its own state, so tinting it does not recolour other
            // drawables loaded from the same resource.
            Drawable drawable = AppCompatResources.getDrawable(toolbar.getContext(), icon).mutate();
            // Without a top bar theme the icon keeps its resource colours.
            if (configuration.topNavigationBarTheme != null) {
                DrawableTints.applyTint(drawable, configuration.topNavigationBarTheme.titleTextColor);
            }
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationContentDescription(description);
        }
        Menu menu = toolbar.getMenu();
        // Cleared first so that each configuration replaces the previous items.
        menu.clear();
        for (MenuItemViewModel item : configuration.menuItemViewModels) {
            // Each item keeps its own id and is always shown as an action rather than in the
            // overflow.
            MenuItem menuItem = menu.add(Menu.NONE, item.id, Menu.NONE, item.title);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuItem.setEnabled(item.enabled);
            menuItem.setOnMenuItemClickListener(new MenuItemClickAdapter(new MenuItemClickHandler(item)));
            if (item.defaultIconDrawableId != null) {
                // Each icon item stores its target under the same tag key, so when several items
                // have icons only the last target stays held by the toolbar.
                ToolbarIconTarget target = new ToolbarIconTarget(toolbar, menuItem, false);
                // Picasso holds its targets weakly: the toolbar holds this one until it is loaded.
                toolbar.setTag(R.id.toolbar_user_menu_picasso_target, target);
                Picasso.with(toolbar.getContext()).load(item.defaultIconDrawableId).into(target);
            }
        }
        return Unit.INSTANCE;
    }
}
