package app.activity

class LocationResultFlow(
    val upstream: b9.f_2<ActivityResult>,
    val requestCode: Int
) : b9.f_2<ActivityResult> {
    // Passes on only the results whose request code matches
    private class LocationResultCollector(
        private val downstream: b9.g_2<ActivityResult>,
        private val requestCode: Int
    ) : b9.g_2<ActivityResult>  {
        /**
         * Results with any other request code are dropped and never reach downstream.
         */
        override suspend fun a(value: ActivityResult) {
            return if (value.requestCode == requestCode) {
                downstream.a(value)
            } else {
                return
            }
        }
    }

    /**
     * Each collection wraps the caller's collector. Only requestCode is shared between
     * collections.
     */
    override suspend fun c(collector: b9.g_2<ActivityResult>) {
        upstream.c(LocationResultCollector(collector, requestCode))
    }
}
