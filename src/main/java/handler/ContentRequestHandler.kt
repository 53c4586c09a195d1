package handler

import request.ContentRequest
import result.ContentResult

/** Handles the content requests it can: the router asks [canHandleContentRequest] first. */
interface ContentRequestHandler {
    fun canHandleContentRequest(contentRequest: ContentRequest): Boolean

    fun handleContentRequest(contentRequest: ContentRequest): ContentResult
}
