package welbemex.kurogo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import org.koin.java.KoinJavaComponent;

import activity.BaseActivity;
import app.binder.ViewBindingHelper;
import app.binder.ViewBindingService;
import app.binding.BottomNavigationBinding;
import app.binding.FrameBinding;
import app.binding.ImageCardBinding;
import app.binding.ScreenBinding;
import app.binding.ToolbarBinding;
import app.content.binder.EmptyViewModel;
import app.content.binder.SiteThemedPagerViewModel;
import app.menu.BottomNavigationViewModel;
import app.toolbar.ToolbarViewModel;
import edu.rit.ritmobile.R;
import kotlin.Unit;
import org.koin.core.parameter.ParametersHolderKt;
import api.sequence.UserMenu;
import app.binding.NavigationMenuBinding;
import app.content.binder.NavigationMenuViewModel;
import app.usermenu.UserMenuHost;
import app.usermenu.UserMenuViewModel;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launcher activity: the screen with its toolbar, navigation drawer, content and bottom navigation.
 */
public class MainActivity extends BaseActivity {
    public ScreenBinding binding;
    public ToolbarViewModel toolbarViewModel;
    public SiteThemedPagerViewModel pagerViewModel;
    public BottomNavigationViewModel bottomNavigationViewModel;
    public NavigationMenuViewModel navigationMenuViewModel;
    public UserMenuViewModel userMenuViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        ViewBindingService bindingService = KoinJavaComponent.get(ViewBindingService.class);
        toolbarViewModel = KoinJavaComponent.get(ToolbarViewModel.class);
        bindingService.bind(scope, ViewBindingHelper.bind(binding.toolbarContainer, ToolbarBinding::inflate), toolbarViewModel);
        pagerViewModel = KoinJavaComponent.get(SiteThemedPagerViewModel.class);
        bindingService.bind(scope, ViewBindingHelper.bind(binding.contentFrame, FrameBinding::inflate), pagerViewModel);
        bottomNavigationViewModel = KoinJavaComponent.get(BottomNavigationViewModel.class, null, () -> ParametersHolderKt.parametersOf(pagerViewModel));
        bindingService.bind(scope, ViewBindingHelper.bind(binding.bottomNavigation, BottomNavigationBinding::inflate), bottomNavigationViewModel);
        // The splash card covers the screen until the first content arrives.
        FrameLayout splash = findViewById(R.id.screen_view_model_custom_view);
        bindingService.bind(scope, ViewBindingHelper.bind(splash, ImageCardBinding::inflate), new EmptyViewModel());
        ViewBindingHelper.collectIn(pagerViewModel.pagesLiveData, scope, (pages, continuation) -> {
            splash.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
        // The navigation menu in the drawer, which opens and closes as the menu's navigation action says.
        navigationMenuViewModel = KoinJavaComponent.get(NavigationMenuViewModel.class);
        bindingService.bind(scope, ViewBindingHelper.bind(binding.navigationMenuContainer, NavigationMenuBinding::inflate), navigationMenuViewModel);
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
