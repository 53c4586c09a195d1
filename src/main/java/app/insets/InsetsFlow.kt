package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The callbackFlow producer of a view's window insets (the system bars'): sends the insets each time they are
 * applied to the view, from the first application that it requests.
 */
class InsetsFlow(private val view: View) : suspend (ProducerScope<in Insets>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<in Insets>) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            scope.trySend(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            insets
        }
        ViewCompat.requestApplyInsets(view)
        scope.awaitClose { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
    }
}
