package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.games.backend.StandInBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Client logging: an event logged through the CL logger is uploaded in a batch to the logging endpoint. */
@RunWith(RobolectricTestRunner::class)
class ClientLoggingUploadTest {

    @Test
    fun aBatchThatFailsStaysQueuedAndReachesTheEndpointLater() {
        val context = RuntimeEnvironment.getApplication()
        // A backend that is gone: the upload fails and the record waits.
        val gone = StandInBackend.start()
        gone.close()
        System.setProperty(StandInBackend.BACKEND_URL_SETTING, gone.url())
        val eventLogger = DefaultEventLogger(context, LoggingConfigFactory.create(context)!!)
        eventLogger.initialize()
        Logger.logEvent(DebugEvent(JSONObject().put("step", "first")))
        Logger.flush()
        assertEquals(1, eventLogger.queuedCount())

        StandInBackend.start().pointSdkAtIt().use { backend ->
            eventLogger.refresh()
            Logger.flush()
            val event = backend.state().awaitLoggedEvent("DebugEvent", 10_000)
            assertEquals("first", event.getJSONObject("data").getString("step"))
            assertEquals(0, eventLogger.queuedCount())
        }
    }
}
