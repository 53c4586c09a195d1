package result

import request.ContentRequest

/** What became of a content request. */
sealed class ContentResult {
    object Handled : ContentResult()

    data class Rejected(val contentRequest: ContentRequest, val reason: RejectionReason) : ContentResult()
}

enum class RejectionReason {
    NotHandled
}
