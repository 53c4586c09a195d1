/*
 * Narrows a stream of activity results to a single request code. Each collector is wrapped so that
 * results with other codes are skipped without notice.
 */
package app.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationResultFlow(
    val upstream: Flow<ActivityResult>,
    val requestCode: Int
) : Flow<ActivityResult> {
    // Passes on only the results whose request code matches
    private class LocationResultCollector(
        private val downstream: FlowCollector<ActivityResult>,
        private val requestCode: Int
    ) : FlowCollector<ActivityResult>  {
        override suspend fun emit(value: ActivityResult) {
            // For example, with requestCode 5, a result with code 5 is passed on and one with code
            // 7 is dropped.
            return if (value.requestCode == requestCode) {
                downstream.emit(value)
            } else {
                return
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<ActivityResult>) {
        upstream.collect(LocationResultCollector(collector, requestCode))
    }
}
