/*
 * Checks how ActivityLifecycleMonitor reports foreground state as Robolectric controllers start
 * and stop activities. foregroundFlow and currentActivityFlow follow the started MainActivity
 * instances. An activity marked UntrackedActivity changes neither. visibilityFlow is expected to
 * emit only the first-foreground and last-background events.
 */
package app.activity

import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityLifecycleMonitor.ActivityEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import welbemex.kurogo.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleMonitorTest {
    class Untracked : AppCompatActivity(), UntrackedActivity

    private val monitor = GlobalContext.get().get<ActivityLifecycleMonitor>()
    private val events = mutableListOf<ActivityEvent>()
    /**
     * An unconfined collector starts at construction, before any activity is built, so it records
     * events from the first start without idling.
     */
    private val job = CoroutineScope(Dispatchers.Unconfined).launch { monitor.visibilityFlow.collect { events += it } }

    @Test
    fun foregroundLastsFromTheFirstStartToTheLastStopOfTrackedActivities() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(monitor.foregroundFlow.value)
        assertSame(first.get(), runBlocking { monitor.getActivity() })
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        val untracked = Robolectric.buildActivity(Untracked::class.java).setup()
        assertSame(second.get(), monitor.currentActivityFlow.value)
        first.pause().stop()
        // foregroundFlow stays true after the first stop because the second activity is still
        // started. Only this last stop ends the foreground.
        second.pause().stop()
        assertFalse(monitor.foregroundFlow.value)
        assertNull(monitor.currentActivityFlow.value)
        // Stopping the untracked activity afterwards must add no event, so the list holds exactly
        // two.
        untracked.pause().stop()
        assertEquals(
            listOf(ActivityEvent.FirstEnteringForeground(first.get()), ActivityEvent.LastEnteringBackground(second.get())),
            events
        )
        job.cancel()
    }
}
