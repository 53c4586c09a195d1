package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Attaches adapters and decorations to recycler views. */
object RecyclerBinder {
    /** Shows [adapter]'s rows in [recyclerView], as a vertical list unless it has a layout manager. */
    @JvmStatic
    fun bind(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
    }

    /** Makes [decoration] the only decoration of [recyclerView]; null leaves it none. */
    @JvmStatic
    fun setDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        decoration?.let(recyclerView::addItemDecoration)
    }
}
