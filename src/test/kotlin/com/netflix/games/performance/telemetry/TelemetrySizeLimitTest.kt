/*
 * Initializes DefaultEventLogger with a config from LoggingConfigFactory. It sends one event sized
 * exactly at the limit and one just over it through TelemetryEventSender, then flushes and reads
 * back what the backend logged, to show that only the first arrived.
 */
package com.netflix.games.performance.telemetry

import com.netflix.cl.Logger
import com.netflix.games.backend.StandInBackend
import com.netflix.mediaclient.service.logging.DefaultEventLogger
import com.netflix.mediaclient.service.logging.LoggingConfigFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** In-game telemetry: the game's events go out through client logging, within an 8000-byte limit. */
@RunWith(RobolectricTestRunner::class)
class TelemetrySizeLimitTest {

    @Test
    fun anEventOfEightThousandBytesIsLoggedAndOneOfMoreBytesThanThatIsRefused() {
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val context = RuntimeEnvironment.getApplication()
            DefaultEventLogger(context, LoggingConfigFactory.create(context)!!).initialize()
            val sender = TelemetryEventSender()

            // The wrapper {"level":3,"pad":""} is 20 characters, so pad is 7980 x's and the whole
            // ASCII payload is exactly 8000 bytes.
            val pad = "x".repeat(8000 - """{"level":3,"pad":""}""".length)
            sender.sendCLEvent("level_up", """{"level":3,"pad":"$pad"}""")
            // Fewer than 8000 characters, but 8002 bytes in UTF-8.
            assertThrows(IllegalArgumentException::class.java) {
                // Each é takes 2 bytes in UTF-8: 3991 × 2 = 7982, and the 20-byte wrapper makes
                // 8002.
                sender.sendCLEvent("level_up", """{"level":4,"pad":"${"é".repeat(3991)}"}""")
            }
            // The flush pushes the queued event out before the backend is polled for it.
            Logger.flush()

            assertEquals(3, backend.state().awaitLoggedEvent("level_up", 10_000).getInt("level"))
            // Filtering every logged level_up event down to [3] shows that level 4 never reached
            // the backend.
            assertEquals(listOf(3), backend.state().loggedEvents()
                .filter { it.optJSONArray("type")?.toString()?.contains("level_up") == true }.map { it.getInt("level") })
        }
    }
}
