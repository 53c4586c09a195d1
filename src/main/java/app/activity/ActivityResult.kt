package app.activity

import android.content.Intent

/** An activity's result, as BaseActivity.onActivityResult receives it. */
class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
