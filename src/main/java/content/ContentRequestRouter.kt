package content

import handler.ContentRequestHandler
import request.ContentRequest
import result.ContentResult
import result.RejectionReason

/**
 * Routes a page request (a link tap, a search, a tab) through the content request handlers: the
 * first that can handle it does. NotHandled means no handler took it: the caller loads the page.
 */
class ContentRequestRouter(private val handlers: List<ContentRequestHandler>) {
    fun route(url: String): ContentResult = route(ContentRequest(url))

    fun route(contentRequest: ContentRequest): ContentResult =
        handlers.firstOrNull { it.canHandleContentRequest(contentRequest) }?.handleContentRequest(contentRequest)
            ?: ContentResult.Rejected(contentRequest, RejectionReason.NotHandled)
}
