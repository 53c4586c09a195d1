package app.toolbar

import androidx.lifecycle.MediatorLiveData
import app.page.PageStateBase
import db.ToolbarColors
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.qualifier.named
import org.koin.dsl.module
import welbemex.kurogo.application.binder

/**
 * The toolbar's view model and binder. Its inputs, which the site data and the navigation menu feed, are
 * held here until they are joined: the theme's colours, the page state and the navigation menu's action.
 */
val toolbarModule = module {
    single(named("toolbarColors")) { MutableSharedFlow<ToolbarColors>(replay = 1) }
    single(named("pageState")) { MutableSharedFlow<PageStateBase?>(replay = 1) }
    single(named("navigationMenuAction")) { MediatorLiveData<NavigationAction>() }
    factory {
        ToolbarViewModel(
            get<MutableSharedFlow<ToolbarColors>>(named("toolbarColors")),
            get(named("navigationMenuAction")),
            get<MutableSharedFlow<PageStateBase?>>(named("pageState")),
        )
    }
    binder<ToolbarViewModel> { ToolbarViewModelBinder() }
}
