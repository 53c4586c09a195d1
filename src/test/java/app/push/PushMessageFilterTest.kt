/*
 * Checks which push messages become notifications. PushMessagingService posts one only when
 * PushMessageFilter accepts the message, which it decides from the message's from field, its title
 * and the configured sender id.
 */
package app.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welbemex.kurogo.activity.MainActivity
import welbemex.kurogo.application.KurogoApplication

@RunWith(RobolectricTestRunner::class)
class PushMessageFilterTest {
    /**
     * Builds a RemoteMessage from a bundle. A null title leaves the title key out entirely, while
     * an empty title is still put in.
     */
    private fun message(from: String, title: String?) =
        RemoteMessage(bundleOf("from" to from).apply { title?.let { putString("title", it) } })

    @After
    fun clearSender() {
        KurogoApplication.gcmSenderId = null
    }

    @Test
    fun messageFromTheManifestSenderShowsItsTitle() {
        // The screen asks to post notifications (Android 13 and later need it); granted, they show.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        // Only the first message is expected to be shown; the second differs from it only in its
        // sender.
        service.onMessageReceived(message("123456789012", "Snow day"))
        service.onMessageReceived(message("555", "Elsewhere"))
        val manager = KurogoApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(listOf("Snow day"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun configuredSenderAndATitleAreNeeded() {
        // The spaces around the configured id do not stop a match with 42. An empty title is
        // refused, and so is any other sender once an id is set.
        KurogoApplication.gcmSenderId = " 42 "
        assertTrue(PushMessageFilter.isFromGcmSender(message("42", "Title")))
        assertFalse(PushMessageFilter.isFromGcmSender(message("42", "")))
        assertFalse(PushMessageFilter.isFromGcmSender(message("123456789012", "Title")))
    }
}
