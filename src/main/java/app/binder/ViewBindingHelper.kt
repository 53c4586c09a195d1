package app.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The binders' collecting helper: runs an action for each value of a Flow (or of a LiveData, as a Flow) in a
 * scope, and inflates a binding into a container.
 */
object ViewBindingHelper {
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Any?): Job =
        scope.launch { flow.collect { action(it) } }

    @JvmStatic
    fun <T> collectIn(liveData: LiveData<T>, scope: CoroutineScope, action: suspend (T) -> Any?): Job =
        collectIn(liveData.asFlow(), scope, action)

    /** Inflates a binding into [container], in place of what it held. */
    @JvmStatic
    fun bind(container: ViewGroup, inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding): ViewBinding {
        container.removeAllViews()
        return inflate(LayoutInflater.from(container.context), container, true)
    }
}
