package navigation

import android.app.Activity
import android.content.Intent

/** Starts [intent] from [activity] for a result with [requestCode]. */
fun launchForResult(activity: Activity, intent: Intent, requestCode: Int) {
    activity.startActivityForResult(intent, requestCode)
}
