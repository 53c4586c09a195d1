package app.binder

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/** The block of a callbackFlow of a view's clicks: sends Unit on each click, until the flow is closed. */
class ViewFlow(private val view: View, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit>) {
        view.setOnClickListener { scope.trySend(Unit) }
        scope.awaitClose { view.setOnClickListener(null) }
    }
}
