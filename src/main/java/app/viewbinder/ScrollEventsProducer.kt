package app.viewbinder

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** A callbackFlow body: sends the vertical scroll position of [view] each time it scrolls, until the flow is closed. */
class ScrollEventsProducer(private val view: View, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (ProducerScope<Int>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Int>) {
        view.setOnScrollChangeListener { _, _, scrollY, _, _ -> scope.trySend(scrollY) }
        scope.awaitClose { view.setOnScrollChangeListener(null) }
    }
}
