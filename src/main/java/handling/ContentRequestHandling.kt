/*
 * Writes a debug log line with the handler's simple class name and the request's kgo URL.
 */
package handling

import handler.ContentRequestHandler
import logging.Logger
import request.ContentRequest

/** Notes that [handler] handles [contentRequest]. */
fun onHandleContentRequest(handler: ContentRequestHandler, contentRequest: ContentRequest) {
    Logger.debug("${handler.javaClass.simpleName} handles ${contentRequest.pageState.kgoUrl()}")
}
