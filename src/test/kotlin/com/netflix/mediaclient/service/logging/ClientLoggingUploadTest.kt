package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.games.backend.StandInBackend
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /**
     * With the queue at its cap, a record logged while a batch is on its way pushes the oldest out; once the batch is
     * answered only the records it carried leave the queue, and the newer ones go in the next batch.
     */
    @Test
    fun recordsLoggedAtTheCapWhileABatchIsPostedAreSentNextNotDropped() {
        val received = CopyOnWriteArrayList<String>()
        val firstPost = CountDownLatch(1)
        val answer = CountDownLatch(1)
        val endpoint = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val events = JSONObject(exchange.requestBody.bufferedReader().readText()).getJSONArray("events")
                (0 until events.length()).forEach { received += events.getJSONObject(it).getString("n") }
                firstPost.countDown()
                answer.await(10, TimeUnit.SECONDS)
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        try {
            val eventLogger = DefaultEventLogger(RuntimeEnvironment.getApplication(),
                LoggerPlatform("http://127.0.0.1:${endpoint.address.port}/", batchSize = 2, maxQueuedEvents = 3))
            listOf("a", "b", "c").forEach { eventLogger.log(JSONObject().put("n", it)) }
            val sender = thread { eventLogger.flush() }
            assertTrue(firstPost.await(10, TimeUnit.SECONDS))
            eventLogger.log(JSONObject().put("n", "d"))
            answer.countDown()
            sender.join(10_000)
            assertEquals(listOf("a", "b", "c", "d"), received)
            assertEquals(0, eventLogger.queuedCount())
        } finally {
            endpoint.stop(0)
        }
    }
}
