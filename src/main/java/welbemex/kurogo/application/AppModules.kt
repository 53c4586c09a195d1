/*
 * Sets up the app's Koin graph. The binder helper registers a view binder as a single, named after
 * its view model's class name. bindingModule gives ViewBindingService the running Koin instance.
 * AppModules.start replaces any running Koin context with a fresh one that holds every module in
 * appModules.
 */
package welbemex.kurogo.application

import android.content.Context
import androidx.lifecycle.ViewModel
import api.sequence.siteModule
import app.binder.ViewBinder
import app.binder.ViewBindingService
import app.content.binder.navigationMenuModule
import app.content.binder.tabsModule
import app.content.binder.webPageModule
import app.toolbar.toolbarModule
import app.usermenu.userMenuModule
import content.contentModule
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Registers [create] as the binder of view models of class [VM], for ViewBindingService. */
inline fun <reified VM : ViewModel> Module.binder(noinline create: () -> ViewBinder) {
    single<ViewBinder>(named(VM::class.java.name)) { create() }
}

val bindingModule = module {
    single { ViewBindingService(getKoin()) }
}

/** Each part's Koin module. */
val appModules = listOf(bindingModule, siteModule, contentModule, webPageModule, toolbarModule, tabsModule, navigationMenuModule, userMenuModule)

object AppModules {
    @JvmStatic
    fun start(context: Context) {
        // startKoin fails while a Koin context is already running, so stopping first lets start be
        // called again, as the tests do to begin a new app run.
        stopKoin()
        startKoin { modules(appModules) }
    }
}
