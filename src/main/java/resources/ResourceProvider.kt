package resources

import android.content.Context

/** Gives the app's resources to classes that hold no Context. */
class ResourceProvider(private val context: Context) {
    fun getString(resId: Int): String = context.getString(resId)
}
