package app.content.binder

import app.adapter.NavigationAdapter
import app.data.MenuThemeSource
import app.data.LinkClickHandler
import app.model.NavigationMenuInput
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import welbemex.kurogo.application.binder

/**
 * The navigation menu: its inputs (set from the site's data), where its links open pages, its view model, the
 * list adapter (parameters: a coroutine scope and the set of item types) and the binder of each row.
 */
val navigationMenuModule = module {
    factory { (scope: CoroutineScope, itemTypes: Set<NavigationAdapter.NavigationItemType<*>>) ->
        NavigationAdapter(scope, itemTypes, get())
    }
    single { NavigationMenuInput() }
    single { MenuThemeSource() }
    single { LinkClickHandler() }
    factory { NavigationMenuViewModel(get(), get(), get()) }
    binder<NavigationMenuViewModel> { NavigationMenuBinder() }
    binder<SearchViewModel> { SearchViewBinder() }
    binder<NavigationSectionHeaderViewModel> { NavigationSectionHeaderBinder() }
    binder<NavigationMenuLinkViewModel> { NavigationMenuLinkBinder() }
    binder<MenuFooterViewModel> { MenuFooterViewBinder() }
}
