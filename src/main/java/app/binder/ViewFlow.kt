package app.binder

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** A callbackFlow body: sends Unit for each click on [view] until the flow is closed. */
class ViewFlow(private val view: View, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit>) {
        listen { scope.trySend(Unit) }
        scope.awaitClose { listen(null) }
    }

    // Sets the click listener and keeps the view's clickability (setOnClickListener makes a view clickable).
    private fun listen(listener: View.OnClickListener?) = view.isClickable.let { view.setOnClickListener(listener); view.isClickable = it }
}
