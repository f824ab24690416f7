package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.service.FirstAgents
import com.netflix.mediaclient.service.testClientContext
import android.os.Looper
import com.netflix.games.SdkContextHolder
import com.netflix.games.backend.StandInBackend
import com.netflix.games.logging.SdkLogger
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications: the notifications API as SdkStart builds it, over a platform whose start failed (the
 * device auth agent stops at the ESN's hidden key-provider lookup, as in BlobStoreClientTest). A tapped notification
 * reported by the game is logged as PushNotificationAcknowledged and uploaded by the logging agent.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationEventTest {

    private val app = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext(app)

    @Test
    fun anAcknowledgedNotificationIsLoggedAndUploaded() {
        NativeLibraryLoader.loaded = true
        SdkContextHolder.init(app)
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val agents = FirstAgents(clientContext)
            val logger = agents.logger
            val platform = agents.platform
            callIdlingMainLooper { platform.awaitInitialization() }

            val api = NotificationsApiFactory.create(app, platform, logger, SdkLogger())
            api.handleNotificationEvent(NotificationEvent.ACKNOWLEDGED, JSONObject().put("localTrackingGuid", "m-1").toString())

            var event: JSONObject? = null
            val deadline = System.currentTimeMillis() + 15_000
            while (event == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                agents.logging.flushEvents()
                event = backend.state().awaitLoggedEvent("PushNotificationAcknowledged", 200)
            }
            assertNotNull(event)
            assertTrue(event.toString(), event.toString().contains("m-1"))
        }
    }
}
