package welbemex.kurogo.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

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
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.qualifier.QualifierKt;
import api.sequence.ApiSequencer;
import api.sequence.ApiResponse;
import content.ContentRequestErrorHandler;
import kotlinx.coroutines.flow.FlowKt;
import welbemex.kurogo.views.BottomBarLoader;
import api.sequence.SiteData;
import app.content.binder.BrowserControlViewModel;
import app.data.LinkClickHandler;
import app.event.Event;
import app.menu.MenuItemViewModel;
import app.page.CachedPage;
import app.page.CachedPageUpdate;
import app.toolbar.NavigationAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
    private CoroutineScope scope;
    private Function1<String, Unit> openPage;
    private List<String> tabIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scope = LifecycleOwnerKt.getLifecycleScope(this);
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
        // The navigation menu in the drawer, which opens and closes as the menu's navigation action says; the drawer's
        // own opening and closing (a swipe, a scrim tap, back) set the menu's open flag too.
        navigationMenuViewModel = KoinJavaComponent.get(NavigationMenuViewModel.class);
        bindingService.bind(scope, ViewBindingHelper.bind(binding.navigationMenuContainer, NavigationMenuBinding::inflate), navigationMenuViewModel);
        ViewBindingHelper.collectIn(navigationMenuViewModel.isOpen, scope, (open, continuation) -> {
            if (open) binding.navigationDrawer.openDrawer(GravityCompat.START); else binding.navigationDrawer.closeDrawer(GravityCompat.START);
            return Unit.INSTANCE;
        });
        binding.navigationDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerOpened(View drawer) { navigationMenuViewModel.isOpen.setValue(true); }
            @Override public void onDrawerClosed(View drawer) { navigationMenuViewModel.isOpen.setValue(false); }
        });
        // The toolbar's navigation button follows the menu; pages open through "openPage"; the site's data feeds the parts.
        MediatorLiveData<NavigationAction> menuAction = KoinJavaComponent.get(MediatorLiveData.class, QualifierKt.named("navigationMenuAction"));
        menuAction.addSource(navigationMenuViewModel.navigationAction, menuAction::setValue);
        openPage = KoinJavaComponent.get(Function1.class, QualifierKt.named("openPage"));
        ViewBindingHelper.collectIn(KoinJavaComponent.<LinkClickHandler>get(LinkClickHandler.class).getPages(), scope, (page, continuation) -> openPage.invoke(page.getUrl()));
        ApiSequencer apiSequencer = KoinJavaComponent.get(ApiSequencer.class);
        ViewBindingHelper.collectIn(apiSequencer.isLoading(), scope, (loading, continuation) -> {
            toolbarViewModel.isLoading.setValue(loading);
            return Unit.INSTANCE;
        });
        // The bottom bar's loader: offline while the site is not reached, updating while a request loads.
        ViewBindingHelper.collectIn(FlowKt.combine(apiSequencer.isLoading(),
                KoinJavaComponent.<ContentRequestErrorHandler>get(ContentRequestErrorHandler.class).getFailed(),
                (loading, failed, continuation) -> failed ? BottomBarLoader.IndicatorMode.Offline : loading ? BottomBarLoader.IndicatorMode.Loading : null),
                scope, (mode, continuation) -> {
            bottomNavigationViewModel.loaderMode.setValue((BottomBarLoader.IndicatorMode) mode);
            return Unit.INSTANCE;
        });
        // Each error the site answers shows briefly (one restored from the last run does not).
        ViewBindingHelper.collectIn(FlowKt.drop(apiSequencer.getApiErrors(), apiSequencer.getGeneralApiResponse().getValue() instanceof ApiResponse.Error ? 1 : 0), scope, (error, continuation) -> {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
        ViewBindingHelper.collectIn(KoinJavaComponent.<SharedFlow<SiteData>>get(SharedFlow.class, QualifierKt.named("siteData")), scope, (site, continuation) -> {
            show(site);
            return Unit.INSTANCE;
        });
        if (savedInstanceState == null) askForPermissions();
    }

    /**
     * Asks, as the screen starts, for what a phone's location (pages that need it) and, from Android 13, push
     * notifications need and the user has not granted yet.
     */
    private void askForPermissions() {
        List<String> wanted = CollectionsKt.mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) wanted.add(Manifest.permission.POST_NOTIFICATIONS);
        List<String> needed = new ArrayList<>();
        for (String permission : wanted) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) needed.add(permission);
        }
        if (!needed.isEmpty()) ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), 0);
    }

    /**
     * Shows the site's data: the title, the user-menu item, the tabs (new tabs: no pages yet) and the requested page
     * in its tab (the selected one, else the shown one); a tab's page is made at its first answer, so that it is bound
     * with its content.
     */
    private void show(SiteData site) {
        toolbarViewModel.titleText.setValue(site.title);
        toolbarViewModel.menuItems.setValue(site.userMenu == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(
                new MenuItemViewModel(1, "userMenu", site.userMenu.title, R.drawable.toolbar_user_menu_icon, null, item -> { showUserMenu(site.userMenu); return Unit.INSTANCE; })));
        List<ViewModel> pages = pagerViewModel.pagesLiveData.getValue();
        if (!site.tabIds.equals(tabIds)) {
            tabIds = site.tabIds;
            pages = new ArrayList<>(Collections.nCopies(tabIds.size(), (ViewModel) null));
            bottomNavigationViewModel.tabs.setValue(site.tabs(openPage));
        }
        int shown = pagerViewModel.selectedIndexLiveData.getValue();
        int index = site.selectedTab >= 0 ? site.selectedTab : shown;
        if (pages.get(index) == null) {
            pages = new ArrayList<>(pages);
            pages.set(index, KoinJavaComponent.get(BrowserControlViewModel.class, null, () -> ParametersHolderKt.parametersOf(scope)));
        }
        ((BrowserControlViewModel) pages.get(index)).webViewViewModel.content = site.page;
        if (pages != pagerViewModel.pagesLiveData.getValue()) {
            pagerViewModel.selectedIndexLiveData.setValue(index);
            pagerViewModel.pagesLiveData.setValue(pages);
        } else if (index != shown) {
            pagerViewModel.selectedIndexLiveData.setValue(index);
        } else {
            KoinJavaComponent.<MutableSharedFlow<Event<CachedPageUpdate>>>get(MutableSharedFlow.class, QualifierKt.named("cachedPageUpdates")).tryEmit(
                    new Event<>(new CachedPageUpdate(new CachedPage(site.page.baseUrl, site.page.html, site.page.mimeType, site.page.encoding))));
        }
    }

    /** Shows the site's user menu over the screen (the toolbar's user-menu item calls this). */
    public void showUserMenu(UserMenu userMenu) {
        userMenuViewModel = UserMenuHost.show(findViewById(android.R.id.content), scope, userMenu, navigationMenuViewModel);
    }
}
