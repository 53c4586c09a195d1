/*
 * Builds a RecyclerView and adds it at full size over the container's children. It then binds a
 * UserMenuViewModel to that view under a child Job of the caller's scope. The close callback
 * cancels that Job and removes the view, so the menu's bindings stop when the menu goes away.
 * Opening a link and following the footer's link both run close after their own work.
 */
package app.usermenu

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.sequence.MenuLink
import api.sequence.UserMenu
import app.binder.ViewBindingService
import app.binding.RecyclerBinding
import app.content.binder.MenuFooterViewModel
import app.content.binder.NavigationMenuViewModel
import app.content.binder.ThemedMenuFooter
import app.data.LinkClickHandler
import app.link.PageRepository
import app.style.ViewStyle
import edu.rit.ritmobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import resources.ResourceProvider

/**
 * Shows a user menu over the screen (on top of [container]'s views), until a link (which opens its page) or the close
 * row is tapped. Its footer row is the navigation menu's footer, whose link closes it too.
 */
object UserMenuHost : KoinComponent {
    @JvmStatic
    fun show(container: ViewGroup, scope: CoroutineScope, userMenu: UserMenu, navigationMenu: NavigationMenuViewModel): UserMenuViewModel {
        val context = container.context
        // Because this Job is a child of the scope's Job, cancelling it ends only the menu's
        // bindings, while cancelling the parent scope ends them as well.
        val job = Job(scope.coroutineContext[Job])
        val binding = RecyclerBinding(RecyclerView(context))
        val close = {
            job.cancel()
            container.removeView(binding.root)
        }
        val openLink = { link: MenuLink ->
            link.url?.let(PageRepository::getPage)?.let(get<LinkClickHandler>())
            close()
        }
        val style = ViewStyle(ColorDrawable(context.getColor(R.color.defaultNavmenuBackgroundColor)), null)
        // Only the navigation menu's first footer section is reused. With no such section, or no
        // sections yet, footer is null.
        val footer = navigationMenu.sections.value.orEmpty().filterIsInstance<MenuFooterViewModel>().firstOrNull()
            ?.let { MenuFooterViewModel(ThemedMenuFooter(it.menuFooter, it.colors)) { page -> it.onLinkClick(page); close() } }
        val viewModel = UserMenuViewModel(get<ResourceProvider>(), userMenu, style, true, openLink, close, footer)
        container.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        get<ViewBindingService>().bind(scope + job, binding, viewModel)
        return viewModel
    }
}
