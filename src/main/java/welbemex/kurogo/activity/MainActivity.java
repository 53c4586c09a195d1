package welbemex.kurogo.activity;

import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import org.koin.java.KoinJavaComponent;

import activity.BaseActivity;
import api.sequence.UserMenu;
import app.binder.ViewBindingHelper;
import app.binder.ViewBindingService;
import app.binding.NavigationMenuBinding;
import app.binding.ScreenBinding;
import app.content.binder.NavigationMenuViewModel;
import app.usermenu.UserMenuHost;
import app.usermenu.UserMenuViewModel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launcher activity: the screen with its toolbar, navigation drawer, content and bottom navigation.
 */
public class MainActivity extends BaseActivity {
    public ScreenBinding binding;
    public NavigationMenuViewModel navigationMenuViewModel;
    public UserMenuViewModel userMenuViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The navigation menu in the drawer, which opens and closes as the menu's navigation action says.
        navigationMenuViewModel = KoinJavaComponent.get(NavigationMenuViewModel.class);
        KoinJavaComponent.<ViewBindingService>get(ViewBindingService.class).bind(scope, ViewBindingHelper.bind(binding.navigationMenuContainer, NavigationMenuBinding::inflate), navigationMenuViewModel);
        ViewBindingHelper.collectIn(navigationMenuViewModel.isLoading, scope, (open, continuation) -> {
            if (open) binding.navigationDrawer.openDrawer(GravityCompat.START); else binding.navigationDrawer.closeDrawer(GravityCompat.START);
            return Unit.INSTANCE;
        });
    }

    /** Shows the site's user menu over the screen (the toolbar's user-menu item calls this). */
    public void showUserMenu(UserMenu userMenu) {
        userMenuViewModel = UserMenuHost.show(findViewById(android.R.id.content), LifecycleOwnerKt.getLifecycleScope(this), userMenu, navigationMenuViewModel);
    }
}
