/*
 * Watches every activity's lifecycle callbacks to report whether the app is in the foreground,
 * which usable AppCompatActivity is current, and streams of per-activity events. Each callback
 * emits an ActivityLifecycleEvent into lifecycleEvents. The start and stop callbacks change a
 * started count, and that count drives the foreground flag and the first-foreground and
 * last-background visibility events. The create, start and resume callbacks can set the current
 * activity, while stop and destroy clear it. getActivity suspends until a current activity exists
 * that is neither finishing nor destroyed.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {
    /**
     * True while startedCount is above zero; it is written only through setStartedCount.
     */
    private val foregroundState = MutableStateFlow(false)
    val foregroundFlow = foregroundState.asStateFlow()
    /**
     * Stays null until a qualifying activity is created, started or resumed, and is cleared only
     * by stopping or destroying that same instance.
     */
    private val currentActivity = MutableStateFlow<AppCompatActivity?>(null)
    val currentActivityFlow = currentActivity.asStateFlow()

    /**
     * No replay, so late collectors miss past events; the very large extra buffer means tryEmit
     * does not fail for lack of space.
     */
    val resumedEvents = MutableSharedFlow<AppCompatActivity>(0, Int.MAX_VALUE)
    val visibilityEvents = MutableSharedFlow<ActivityEvent>(0, Int.MAX_VALUE)
    val visibilityFlow = visibilityEvents.asSharedFlow()
    /**
     * A replay of one gives each new collector the most recent lifecycle event.
     */
    val lifecycleEvents = MutableSharedFlow<ActivityLifecycleEvent>(1, Int.MAX_VALUE)
    val lifecycleFlow = lifecycleEvents.asSharedFlow()

    private fun updateCurrentActivity(activity: Activity) {
        // A rejected activity leaves the previous current activity in place rather than clearing
        // it.
        if (activity !is AppCompatActivity || activity is UntrackedActivity || activity.isFinishing || activity.isDestroyed) {
            return
        }
        currentActivity.value = activity
    }

    /**
     * Synchronized so that the count and the foreground flag change together.
     */
    @Synchronized
    private fun setStartedCount(startedCount: Int) {
        this.startedCount = startedCount
        foregroundState.value = startedCount > 0
    }
    /**
     * Counts started tracked activities. For example, starting A and then B gives 2; stopping A
     * gives 1 and the app stays in the foreground; stopping B gives 0.
     */
    private var startedCount = 0
    sealed class ActivityEvent(open val activity: Activity) {
        data class FirstEnteringForeground(override val activity: Activity) : ActivityEvent(activity)
        data class LastEnteringBackground(override val activity: Activity) : ActivityEvent(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lifecycleEvents.tryEmit(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_CREATE
            )
        )
        updateCurrentActivity(activity)
    }

    @Synchronized
    override fun onActivityStarted(activity: Activity) {
        lifecycleEvents.tryEmit(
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

        setStartedCount(startedCount + 1)
        // The count equals 1 only on the step from 0 to 1, so later starts while the app is
        // already visible emit nothing.
        if (startedCount == 1) {
            visibilityEvents.tryEmit(ActivityEvent.FirstEnteringForeground(activity))
        }
    }

    override fun onActivityResumed(activity: Activity) {
        lifecycleEvents.tryEmit(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_RESUME
            )
        )
        updateCurrentActivity(activity)
        // The same checks as in updateCurrentActivity apply here; the type check also lets the
        // activity be emitted as an AppCompatActivity.
        if (activity is UntrackedActivity || activity !is AppCompatActivity) {
            return
        }
        resumedEvents.tryEmit(activity)
    }

    @Synchronized
    override fun onActivityStopped(activity: Activity) {
        lifecycleEvents.tryEmit(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_STOP
            )
        )
        // Clear the current activity if it is the one being stopped
        do {
            // The current activity is cleared only when it equals this activity. Otherwise the
            // value is written back unchanged, and the loop repeats until compareAndSet returns true.
            val current = currentActivity.value
            val next = if (current == activity) null else current
        } while (!currentActivity.compareAndSet(current, next))
        // Untracked activities don't count toward the started total
        if (activity is UntrackedActivity) {
            return
        }

        setStartedCount(startedCount - 1)
        // The event fires only on the step from 1 to 0, meaning the last tracked activity has left
        // the screen.
        if (startedCount == 0) {
            visibilityEvents.tryEmit(ActivityEvent.LastEnteringBackground(activity))
        }
    }

    /**
     * Destroying an activity changes no count, because its stop has already been handled.
     */
    override fun onActivityDestroyed(activity: Activity) {
        lifecycleEvents.tryEmit(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_DESTROY
            )
        )
        // Clear the current activity if it is the one being destroyed
        do {
            val current = currentActivity.value
            val next = if (current == activity) null else current
        } while (!currentActivity.compareAndSet(current, next))
    }

    /**
     * Pausing changes neither the current activity nor the count.
     */
    override fun onActivityPaused(activity: Activity) {
        lifecycleEvents.tryEmit(
            ActivityLifecycleEvent(
                activity.javaClass,
                Event.ON_PAUSE
            )
        )
    }

    /**
     * Saving instance state is ignored.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Returns at once if a usable activity is current; otherwise it waits for the next non-null
     * value of the state flow, and first() stops collecting after one value.
     */
    suspend fun getActivity(): AppCompatActivity = ActivityFlow(currentActivityFlow.filterNotNull()).first()

    // Passes on only activities that are neither finishing nor destroyed
    private class ActivityFlow(private val upstream: Flow<AppCompatActivity?>) : Flow<AppCompatActivity> {
        override suspend fun collect(collector: FlowCollector<AppCompatActivity>) {
            upstream.collect(ActivityFilterCollector(collector))
        }

        private class ActivityFilterCollector(
            private val downstream: FlowCollector<AppCompatActivity>
        ) : FlowCollector<AppCompatActivity?> {
            override suspend fun emit(value: AppCompatActivity?) {
                // The upstream in getActivity has already removed nulls. A finishing or destroyed
                // activity is skipped, and the wait continues until the state flow gives another
                // value.
                if (value!!.isFinishing || value.isDestroyed) {
                    return
                }
                downstream.emit(value)
            }
        }

    }
}
