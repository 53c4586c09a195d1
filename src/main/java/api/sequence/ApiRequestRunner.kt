package api.sequence

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the blocking part of a request off the main thread. */
class ApiRequestRunner {
    suspend fun <T> run(block: () -> T): T = withContext(Dispatchers.IO) { block() }
}
