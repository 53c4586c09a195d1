package app.binder

import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** The callbackFlow producer of clicks on a toolbar's navigation button: sends Unit for each click. */
class NavigationClickEvents(private val toolbar: Toolbar) : suspend (ProducerScope<in Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<in Unit>) {
        toolbar.setNavigationOnClickListener { scope.trySend(Unit) }
        scope.awaitClose { toolbar.setNavigationOnClickListener(null) }
    }
}
