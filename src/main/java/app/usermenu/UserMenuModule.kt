package app.usermenu

import org.koin.dsl.module
import welbemex.kurogo.application.binder

/** The user menu's binders (its footer row uses the navigation menu's). */
val userMenuModule = module {
    binder<UserMenuViewModel> { UserMenuViewBinder() }
    binder<UserMenuLinkItem> { UserMenuSectionHeadingBinder() }
    binder<UserMenuItemViewModel> { UserMenuSectionLinkBinder() }
    binder<CloseMenuItem> { CloseUserMenuBinder() }
}
