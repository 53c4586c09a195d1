package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

object LiveDataMerger {
    /** The value of [source] while [show] is true, else null; a change of either updates it. */
    @JvmStatic
    fun <T> merge(source: LiveData<T>, show: LiveData<Boolean>): MediatorLiveData<T?> {
        val merged = MediatorLiveData<T?>()
        val update = Observer<Any?> { merged.value = if (show.value == true) source.value else null }
        merged.addSource(source, update)
        merged.addSource(show, update)
        return merged
    }
}
