package app.activity

import android.app.Activity
import androidx.lifecycle.Lifecycle

/** A lifecycle [event] of an activity of class [activityClass], as ActivityLifecycleMonitor saw it. */
data class ActivityLifecycleEvent(val activityClass: Class<out Activity>, val event: Lifecycle.Event)
