package app.activity

/** The result of an activity started for a result with [requestCode]. */
data class ActivityResult(val requestCode: Int, val resultCode: Int)
