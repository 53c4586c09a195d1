package api.sequence

import kotlinx.coroutines.CompletableDeferred

/** A hello request in flight: callers for the same [url] await its [deferred] body. */
class PendingHelloRequest(val url: String, val deferred: CompletableDeferred<String?>)
