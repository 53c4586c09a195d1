package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle.Event
import b9.b1_2
import b9.k0_2
import b9.k1_2
import b9.w0_2

class ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {
    /**
     * True while at least one tracked activity is started.
     */
    private val foregroundState = k1_2.a(false)
    val foregroundFlow = w0_2(foregroundState, null)
    private val currentActivity = k1_2.a<AppCompatActivity?>(null)
    val currentActivityFlow = w0_2(currentActivity, null)

    val resumedEvents = b1_2.b<AppCompatActivity>(0, Int.MAX_VALUE, 5)
    val visibilityEvents = b1_2.b<ActivityEvent>(0, Int.MAX_VALUE, 5)
    val visibilityFlow = c.w0_2.a(visibilityEvents)
    val lifecycleEvents = b1_2.b<ActivityLifecycleEvent>(1, Int.MAX_VALUE, 4)
    val lifecycleFlow = c.w0_2.a(lifecycleEvents)

    private fun updateCurrentActivity(activity: Activity) {
        // Only a live AppCompatActivity that is not an UntrackedActivity becomes the current
        // activity.
        if (activity !is AppCompatActivity || activity is UntrackedActivity || activity.isFinishing || activity.isDestroyed) {
            return
        }
        currentActivity.value = activity
    }

    /**
     * Uses the same monitor as onActivityStarted and onActivityStopped, so the count and the
     * foreground flag change together.
     */
    @Synchronized
    private fun setStartedCount(startedCount: Int) {
        this.startedCount = startedCount
        foregroundState.value = startedCount > 0
    }
    private var startedCount = 0
    sealed class ActivityEvent(open val activity: Activity) {
        data class FirstEnteringForeground(override val activity: Activity) : ActivityEvent(activity)
        data class LastEnteringBackground(override val activity: Activity) : ActivityEvent(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lifecycleEvents.k(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_CREATE
            )
        )
        updateCurrentActivity(activity)
    }

    @Synchronized
    override fun onActivityStarted(activity: Activity) {
        lifecycleEvents.k(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_START
            )
        )
        updateCurrentActivity(activity)
        // Untracked activities don't count toward the started total
        if (activity is UntrackedActivity) {
            return
        }

        // The check follows the increment, so it only matches when the count goes from 0 to 1.
        setStartedCount(startedCount + 1)
        if (startedCount == 1) {
            visibilityEvents.k(ActivityEvent.FirstEnteringForeground(activity))
        }
    }

    override fun onActivityResumed(activity: Activity) {
        lifecycleEvents.k(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_RESUME
            )
        )
        updateCurrentActivity(activity)
        // Only tracked AppCompatActivity instances are emitted as resume events.
        if (activity is UntrackedActivity || activity !is AppCompatActivity) {
            return
        }
        resumedEvents.k(activity)
    }

    @Synchronized
    override fun onActivityStopped(activity: Activity) {
        lifecycleEvents.k(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_STOP
            )
        )
        // Clear the current activity if it is the one being stopped
        do {
            // The current activity is cleared only when it equals this activity. Otherwise the
            // value is written back unchanged, and the loop repeats until d returns true.
            val current = currentActivity.value
            val next = if (current == activity) null else current
        } while (!currentActivity.d(current, next))
        // Untracked activities don't count toward the started total
        if (activity is UntrackedActivity) {
            // Returns before decrementing, mirroring onActivityStarted, so starts and stops of
            // untracked activities stay balanced.
            return
        }

        setStartedCount(startedCount - 1)
        // Matches only when the last tracked started activity stops, pairing with
        // FirstEnteringForeground.
        if (startedCount == 0) {
            visibilityEvents.k(ActivityEvent.LastEnteringBackground(activity))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        lifecycleEvents.k(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_DESTROY
            )
        )
        // Clear the current activity if it is the one being destroyed
        do {
            val current = currentActivity.value
            val next = if (current == activity) null else current
        } while (!currentActivity.d(current, next))
    }

    override fun onActivityPaused(activity: Activity) {
        lifecycleEvents.k(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_PAUSE
            )
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    suspend fun getActivity(): AppCompatActivity = c.w0_2.k(ActivityFlow(k0_2(currentActivityFlow)))

    // Passes on only activities that are neither finishing nor destroyed
    private class ActivityFlow(private val upstream: b9.f_2<AppCompatActivity?>) : b9.f_2<AppCompatActivity> {
        override suspend fun c(collector: b9.g_2<AppCompatActivity>) {
            upstream.c(ActivityFilterCollector(collector))
        }

        private class ActivityFilterCollector(
            private val downstream: b9.g_2<AppCompatActivity>
        ) : b9.g_2<AppCompatActivity?> {
            override suspend fun a(value: AppCompatActivity?) {
                if (value!!.isFinishing || value.isDestroyed) {
                    return
                }
                downstream.a(value)
            }
        }

    }
}
