package app.content.binder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.FooterSource;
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
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Derives footer, theme, background and section streams from one menu input, then merges them into
 * a navigation action and a list of item view models.
 */
public final class NavigationMenuViewModel
extends ViewModel
{
	public b9.f_2<NavigationMenuState> menuStateSource;

	public b9.f_2<Theme> themeSource;

	public final Function1<PageState, Unit> onLinkClick;

	public final MediatorLiveData footerState;

	public final MediatorLiveData headerState;

	public final MediatorLiveData backgroundState;

	public final MediatorLiveData footerContent;

	public final androidx.lifecycle.h_2 footerData;

	public final MutableLiveData<Boolean> isLoading;

	public final MediatorLiveData<NavigationAction> contentState;

	public final MediatorLiveData<List<ViewModel>> sections;

	public NavigationMenuViewModel(NavigationMenuInput navigationMenuData, FooterSource footerData, LinkClickHandler onLinkClick)
	{
		Intrinsics.e(navigationMenuData, "navigationMenuData");

		this.onLinkClick = onLinkClick;
		// Every derived stream below reads from this one, so they all change together when the
		// input does.
		MediatorLiveData menuState = Transformations.a(
			androidx.lifecycle.u_2.d(navigationMenuData),
			NonEmptyFilterFunction.INSTANCE
		);

		footerState = Transformations.a(
			menuState,
			FooterStateSelector.INSTANCE
		);

		// Carries the theme; it is null while the menu state is null.
		headerState = Transformations.a(
			menuState,
			ThemeSelector.INSTANCE
		);

		backgroundState = Transformations.a(
			menuState,
			BackgroundStateSelector.INSTANCE
		);

		// Despite its name this holds the section list, which is never null: a missing state or
		// section list becomes the empty list.
		footerContent = Transformations.a(
			menuState,
			SectionsSelector.INSTANCE
		);

		this.footerData = androidx.lifecycle.u_2.d(footerData);
		// Starts with no value, so its observer in contentState does not run until something sets
		// it.
		isLoading = new MutableLiveData<>();

		// The action is recomputed whenever either the footer state or the loading flag emits.
		MediatorLiveData<NavigationAction> contentState = new MediatorLiveData<>();
		contentState.addSource(footerState, new FunctionObserver(new ContentStateUpdater(contentState, this)));
		contentState.addSource(isLoading, new FunctionObserver(new HideLoadingAction(contentState, this)));
		this.contentState = contentState;
		// The item list is rebuilt when any of its four sources emits. Each observer gets both
		// this list and the view model.
		MediatorLiveData<List<ViewModel>> contentList = new MediatorLiveData<>();
		contentList.addSource(footerContent, new FunctionObserver(new ContentListRebuilder(contentList, this)));
		contentList.addSource(this.footerData, new FunctionObserver(new ShowLoadingAction(contentList, this)));
		contentList.addSource(headerState, new FunctionObserver(new ContentListRecomposer(contentList, this)));
		contentList.addSource(backgroundState, new FunctionObserver(new ContentListUpdater(contentList, this)));
		sections = contentList;
	}

	// Builds the menu's item view models; without a theme the list stays empty.
	public static final List buildSections(NavigationMenuViewModel viewModel, Theme theme, SearchInput searchInput, List navigationSections, MenuFooter menuFooter)
	{
		// This empty list is also the fallback for a missing search row, missing sections and a
		// missing footer.
		List toolbarViewModels = EmptyList.INSTANCE;

		if (theme != null)
		{
			SearchViewModel searchViewModel = null;

			// The search row exists only when the menu has a search input.
			if (searchInput != null)
			{
				OpenSearchLink openSearchLink = new OpenSearchLink(1, viewModel, NavigationMenuViewModel.class, "openLink", "openLink(Lmodolabs/kurogo/kgourl/KgoUrl;)V", 0);
				searchViewModel = new SearchViewModel(searchInput, theme, openSearchLink);
			}

			Object menuFooterViewModel = null;

			// The footer row is added only when the menu has a footer. Its colours come from the
			// theme.
			if (menuFooter != null)
			{
				int titleColor = theme.secondaryTextColor;
				int backgroundColor = theme.backgroundColor;
				int tintColor = theme.accentColor;
				FooterColors footerColors = new FooterColors(backgroundColor, tintColor, titleColor);
				ThemedMenuFooter themedMenuFooter = new ThemedMenuFooter(menuFooter, footerColors);
				OpenFooterLink openFooterLink = new OpenFooterLink(1, viewModel, NavigationMenuViewModel.class, "openLink", "openLink(Lmodolabs/kurogo/kgourl/KgoUrl;)V", 0);
				menuFooterViewModel = new MenuFooterViewModel(themedMenuFooter, openFooterLink);
			}

			Collection searchViewModels = (Collection)(searchViewModel != null ? f5.b_2.u(searchViewModel) : toolbarViewModels);

			// A null section list is treated as having no sections.
			Iterable sectionList = (Iterable)(navigationSections == null ? toolbarViewModels : navigationSections);

			ArrayList sectionViewModels = new ArrayList<>();

			// Each section adds a header view model plus one view model per link.
			for (NavigationSection section : (Iterable<NavigationSection>)sectionList)
			{
				NavigationSectionHeaderViewModel headerViewModel = new NavigationSectionHeaderViewModel(section.title, theme);

				Iterable<MenuLink> links = (Iterable)section.links;
				int linkCount = f8.i_2.Q(links);
				ArrayList linkViewModels = new ArrayList<>(linkCount);

				for (MenuLink menuLink : links)
				{
					// Each link gets its own click callback, bound to this view model.
					OpenMenuLink openMenuLink = new OpenMenuLink(1, viewModel, NavigationMenuViewModel.class, "openLink", "openLink(Lmodolabs/kurogo/kgourl/KgoUrl;)V", 0);
					linkViewModels.add(new NavigationMenuLinkViewModel(menuLink, theme, openMenuLink));
				}

				f8.k_2.R(f8.n_2.b0(linkViewModels, (Collection)f5.b_2.u(headerViewModel)), sectionViewModels);
			}

			ArrayList withSearch = f8.n_2.b0(sectionViewModels, searchViewModels);

			return f8.n_2.b0((Iterable)(menuFooterViewModel != null ? f5.b_2.u(menuFooterViewModel) : toolbarViewModels), withSearch);
		}

		// Without a theme nothing is shown, even if sections, search or footer are present.
		return toolbarViewModels;
	}

	/**
	 * Footer data while loading gives a close action. Footer data when not loading gives a hidden
	 * navigation action. With no footer data there is no action, whatever the loading flag says.
	 */
	public static final NavigationAction contentStateFor(NavigationMenuViewModel viewModel, boolean hasFooterData, boolean isLoading)
	{
		if (hasFooterData && isLoading)
		{
			return new CloseMenuAction(
				new CloseMenuHandler(viewModel)
			);
		}

		if (hasFooterData && !isLoading)
		{
			return new HiddenNavigationAction(
				new NavigationMenuFooterCoroutine(viewModel)
			);
		}

		return NoNavigationAction.NONE;
	}
}
