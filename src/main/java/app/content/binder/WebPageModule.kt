package app.content.binder

import org.koin.dsl.module
import welbemex.kurogo.application.binder

/** The web page's binders: a tab's page (TwoFrameBinding), its web view and its browser control bar. */
val webPageModule = module {
    binder<BrowserControlViewModel> { WebViewBinder() }
    binder<WebViewViewModel> { WebViewViewModelBinder() }
    binder<InternalBrowserControlViewModel> { InternalBrowserControlBinder() }
}
