package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binder.ViewBindingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus

/**
 * A list of rows of several kinds: each [NavigationItemType] pairs a layout, the view-model class of its rows and
 * the inflater of its binding. Each row is bound, in a child of [coroutineScope], by the binder registered for its
 * view model's class.
 */
class NavigationAdapter(
    private val coroutineScope: CoroutineScope,
    private val itemTypes: Set<NavigationItemType<*>>,
    private val bindingService: ViewBindingService,
) : ListAdapter<ViewModel, NavigationAdapter.RowHolder>(SameItem) {

    class NavigationItemType<VM : ViewModel>(
        val layout: Int,
        val viewModelClass: Class<VM>,
        val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    )

    class RowHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var job: Job? = null
    }

    override fun getItemViewType(position: Int): Int =
        itemTypes.first { it.viewModelClass.isInstance(getItem(position)) }.layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(itemTypes.first { it.layout == viewType }.inflater(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // A recycled row stops what its former view model started.
        holder.job?.cancel()
        val job = Job(coroutineScope.coroutineContext[Job])
        holder.job = job
        bindingService.bind(coroutineScope + job, holder.binding, getItem(position))
    }

    private object SameItem : DiffUtil.ItemCallback<ViewModel>() {
        override fun areItemsTheSame(oldItem: ViewModel, newItem: ViewModel) = oldItem === newItem
        override fun areContentsTheSame(oldItem: ViewModel, newItem: ViewModel) = oldItem === newItem
    }
}
