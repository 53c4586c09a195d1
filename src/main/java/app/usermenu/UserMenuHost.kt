package app.usermenu

import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import api.sequence.UserMenu
import app.binder.ViewBindingService
import app.binding.RecyclerBinding
import app.content.binder.MenuFooterViewModel
import app.content.binder.NavigationMenuViewModel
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
 * Shows a user menu in a frame over the screen, until a link (which opens its page) or the close row is tapped. Its
 * footer row is the navigation menu's footer.
 */
object UserMenuHost : KoinComponent {
    @JvmStatic
    fun show(frame: FrameLayout, scope: CoroutineScope, userMenu: UserMenu, navigationMenu: NavigationMenuViewModel): UserMenuViewModel {
        val context = frame.context
        val job = Job(scope.coroutineContext[Job])
        val close = {
            job.cancel()
            frame.removeAllViews()
        }
        val openLink = { link: api.sequence.MenuLink ->
            link.pageId?.let(PageRepository::getPage)?.let(get<LinkClickHandler>())
            close()
        }
        val style = ViewStyle(ColorDrawable(context.getColor(R.color.defaultNavmenuBackgroundColor)), null)
        val footer = navigationMenu.sections.value.orEmpty().filterIsInstance<MenuFooterViewModel>().firstOrNull()
        val viewModel = UserMenuViewModel(ResourceProvider(context), userMenu, style, true, openLink, close, footer)
        val binding = RecyclerBinding(RecyclerView(context))
        frame.removeAllViews()
        frame.addView(binding.root)
        get<ViewBindingService>().bind(scope + job, binding, viewModel)
        return viewModel
    }
}
