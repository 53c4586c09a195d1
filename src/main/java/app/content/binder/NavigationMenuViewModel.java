/*
 * Turns menu input and a theme source into LiveData for the navigation menu screen. The menu input
 * is first filtered by NonEmptyFilterFunction. Streams for whether a menu exists, its search
 * input, footer and section list are all mapped from that one filtered state. navigationAction is
 * a mediator fed by hasMenu and isOpen. sections is a mediator fed by the section list, theme,
 * search input and footer streams, each through its own ObserverAdapter-wrapped observer. The
 * static helpers buildSections and navigationActionFor compute item lists and toolbar actions from
 * values of these streams.
 */
package app.content.binder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.MenuThemeSource;
import app.data.LinkClickHandler;
import app.link.PageState;
import app.model.MenuFooter;
import api.sequence.MenuLink;
import app.model.NavigationMenuInput;
import app.model.NavigationMenuState;
import app.model.NavigationSection;
import app.model.SearchInput;
import app.theme.Theme;
import app.toolbar.CloseMenuAction;
import app.toolbar.HiddenNavigationAction;
import app.toolbar.NavigationAction;
import app.toolbar.NoNavigationAction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class NavigationMenuViewModel
extends ViewModel
{
	public Flow<NavigationMenuState> menuStateSource;

	public Flow<Theme> themeSource;

	public final Function1<PageState, Unit> onLinkClick;

	/**
	 * Derived by HasMenuSelector from the filtered state; one of the two sources of
	 * navigationAction.
	 */
	public final LiveData hasMenu;

	public final LiveData searchInput;

	public final LiveData menuFooter;

	public final LiveData navigationSections;

	public final LiveData theme;

	/**
	 * The menu's open flag; openLink sets it to false, and it is the second source of
	 * navigationAction.
	 */
	public final MutableLiveData<Boolean> isOpen;

	public final MediatorLiveData<NavigationAction> navigationAction;

	/**
	 * Item view models in display order, fed by four sources: the section list, theme, search
	 * input and footer.
	 */
	public final MediatorLiveData<List<ViewModel>> sections;

	public NavigationMenuViewModel(NavigationMenuInput navigationMenuData, MenuThemeSource theme, LinkClickHandler onLinkClick)
	{
		Intrinsics.checkNotNullParameter(navigationMenuData, "navigationMenuData");

		this.onLinkClick = onLinkClick;
		// NonEmptyFilterFunction is applied once here, and every derived stream below maps from
		// its output.
		LiveData menuState = Transformations.map(
			FlowLiveDataConversions.asLiveData(navigationMenuData),
			NonEmptyFilterFunction.INSTANCE
		);

		hasMenu = Transformations.map(
			menuState,
			HasMenuSelector.INSTANCE
		);

		// Carries the search row's input; it is null while the menu state is null.
		searchInput = Transformations.map(
			menuState,
			SearchInputSelector.INSTANCE
		);

		menuFooter = Transformations.map(
			menuState,
			MenuFooterSelector.INSTANCE
		);

		// The section list is never null: a missing state or
		// section list becomes the empty list.
		navigationSections = Transformations.map(
			menuState,
			SectionsSelector.INSTANCE
		);

		// Unlike the other streams, the theme comes from its own source, not from the menu state.
		this.theme = FlowLiveDataConversions.asLiveData(theme);
		// Starts with no value, so its observer in navigationAction does not run until something sets
		// it.
		isOpen = new MutableLiveData<>();

		// The action is recomputed whenever either the has-menu flag or the open flag emits.
		MediatorLiveData<NavigationAction> navigationAction = new MediatorLiveData<>();
		navigationAction.addSource(hasMenu, new ObserverAdapter(new HasMenuObserver(navigationAction, this)));
		navigationAction.addSource(isOpen, new ObserverAdapter(new MenuOpenObserver(navigationAction, this)));
		this.navigationAction = navigationAction;
		// Each of the four sources has its own observer, and each observer is given this mediator
		// and this view model.
		MediatorLiveData<List<ViewModel>> contentList = new MediatorLiveData<>();
		contentList.addSource(navigationSections, new ObserverAdapter(new ContentListRefresher(contentList, this)));
		contentList.addSource(this.theme, new ObserverAdapter(new ContentListRebuilder(contentList, this)));
		contentList.addSource(searchInput, new ObserverAdapter(new ContentListRecomposer(contentList, this)));
		contentList.addSource(menuFooter, new ObserverAdapter(new ContentListUpdater(contentList, this)));
		sections = contentList;
	}

	// Closes the menu and opens a page that a link, the search row or the footer gives.
	public final void openLink(PageState page)
	{
		// setValue must run on the main thread, so openLink must be called there; the flag is
		// cleared before the page handler runs.
		isOpen.setValue(false);
		onLinkClick.invoke(page);
	}

	// Builds the menu's item view models; without a theme the list stays empty.
	public static final List buildSections(NavigationMenuViewModel viewModel, Theme theme, SearchInput searchInput, List navigationSections, MenuFooter menuFooter)
	{
		List emptyList = EmptyList.INSTANCE;

		if (theme != null)
		{
			SearchViewModel searchViewModel = null;

			if (searchInput != null)
			{
				// Each item gets its own reference to openLink on this view model, so links, the
				// search row and the footer all close the menu before opening a page.
				OpenMenuLink openSearchLink = new OpenMenuLink(1, viewModel, NavigationMenuViewModel.class, "openLink", "openLink(Lmodolabs/kurogo/kgourl/KgoUrl;)V", 0);
				searchViewModel = new SearchViewModel(searchInput, theme, openSearchLink);
			}

			Object menuFooterViewModel = null;

			if (menuFooter != null)
			{
				// The footer is colored from the theme's secondary text, background and accent
				// colors.
				int titleColor = theme.secondaryTextColor;
				int backgroundColor = theme.backgroundColor;
				int tintColor = theme.accentColor;
				FooterColors footerColors = new FooterColors(backgroundColor, tintColor, titleColor);
				ThemedMenuFooter themedMenuFooter = new ThemedMenuFooter(menuFooter, footerColors);
				OpenMenuLink openFooterLink = new OpenMenuLink(1, viewModel, NavigationMenuViewModel.class, "openLink", "openLink(Lmodolabs/kurogo/kgourl/KgoUrl;)V", 0);
				menuFooterViewModel = new MenuFooterViewModel(themedMenuFooter, openFooterLink);
			}

			Collection searchViewModels = searchViewModel != null ? CollectionsKt.listOf(searchViewModel) : emptyList;

			// A null section list counts as empty, so the result can still hold the search row and
			// the footer.
			Iterable sectionList = navigationSections == null ? emptyList : navigationSections;

			ArrayList sectionViewModels = new ArrayList<>();

			// Worked example: two sections with 2 and 3 links give 7 items. Adding a search row
			// before them and a footer after them gives 9.
			for (NavigationSection section : (Iterable<NavigationSection>)sectionList)
			{
				NavigationSectionHeaderViewModel headerViewModel = new NavigationSectionHeaderViewModel(section.title, theme);

				Iterable<MenuLink> links = section.links;
				// The size, or 10 when links is not a Collection, is used only as the list's
				// starting capacity.
				int linkCount = CollectionsKt.collectionSizeOrDefault(links, 10);
				ArrayList linkViewModels = new ArrayList<>(linkCount);

				for (MenuLink menuLink : links)
				{
					OpenMenuLink openMenuLink = new OpenMenuLink(1, viewModel, NavigationMenuViewModel.class, "openLink", "openLink(Lmodolabs/kurogo/kgourl/KgoUrl;)V", 0);
					linkViewModels.add(new NavigationMenuLinkViewModel(menuLink, theme, openMenuLink));
				}

				// Each section contributes its header first, then its links in their original
				// order.
				sectionViewModels.addAll(CollectionsKt.plus((Collection)CollectionsKt.listOf(headerViewModel), linkViewModels));
			}

			List withSearch = CollectionsKt.plus(searchViewModels, sectionViewModels);

			// Final order: the search row if any, then all sections, then the footer if any.
			return CollectionsKt.plus((Collection)withSearch, (Iterable)(menuFooterViewModel != null ? CollectionsKt.listOf(menuFooterViewModel) : emptyList));
		}

		return emptyList;
	}

	/**
	 * A menu that is open gives a close action. A menu that is closed gives a hidden navigation
	 * action. With no menu there is no action, whatever the open flag says.
	 */
	public static final NavigationAction navigationActionFor(NavigationMenuViewModel viewModel, boolean hasMenu, boolean menuOpen)
	{
		if (hasMenu && menuOpen)
		{
			return new CloseMenuAction(
				new MenuCloser(viewModel)
			);
		}

		if (hasMenu && !menuOpen)
		{
			return new HiddenNavigationAction(
				new MenuOpener(viewModel)
			);
		}

		return NoNavigationAction.INSTANCE;
	}
}
