package app.content.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.menu.BottomNavigationBinder
import app.menu.BottomNavigationViewModel
import app.theme.SiteTheme
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import welbemex.kurogo.application.binder

fun pageName(pageClass: Class<*>): String = "page:" + pageClass.name

/** Registers how the tabbed content inflates a page of class [VM]; its binder is registered with `binder`. */
inline fun <reified VM : ViewModel> Module.page(noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) {
    single(named(pageName(VM::class.java))) { inflate }
}

/**
 * The tabbed content, the bottom navigation and the splash card. The site theme is held here for the site data
 * to feed; the loader's refresh ("refresh") is the site data's.
 */
val tabsModule = module {
    single(named("siteTheme")) { MutableSharedFlow<SiteTheme>(replay = 1) }
    factory { SiteThemedPagerViewModel(get<MutableSharedFlow<SiteTheme>>(named("siteTheme"))) }
    factory { (pager: SiteThemedPagerViewModel) -> BottomNavigationViewModel(pager, get(named("refresh"))) }
    binder<SiteThemedPagerViewModel> { TabbedContentViewModelBinder() }
    binder<BottomNavigationViewModel> { BottomNavigationBinder() }
    binder<EmptyViewModel> { SplashViewBinder() }
}
