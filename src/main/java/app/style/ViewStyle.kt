package app.style

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/** How a menu list looks: its background and the decoration between its rows. */
class ViewStyle(@JvmField val background: Drawable?, @JvmField val decoration: RecyclerView.ItemDecoration?)
