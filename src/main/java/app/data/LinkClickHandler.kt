package app.data

import app.link.PageState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Where the menus open pages: each page a link, the search or a footer opens is published on [pages]. */
class LinkClickHandler : (PageState) -> Unit {
    private val opened = MutableSharedFlow<PageState>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val pages: SharedFlow<PageState> = opened.asSharedFlow()

    override fun invoke(page: PageState) {
        opened.tryEmit(page)
    }
}
