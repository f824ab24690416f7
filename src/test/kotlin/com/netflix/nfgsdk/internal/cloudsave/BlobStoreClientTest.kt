package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.mediaclient.service.FirstAgents
import com.netflix.mediaclient.service.testClientContext
import android.os.Looper
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.backend.StandInBackend
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventReporter
import com.netflix.nfgsdk.internal.eventsink.EventSink
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Cloud save (job 16) over a platform whose start fails (the device auth agent stops at the ESN's hidden
 * key-provider lookup, as in PlatformStartTest): every slot call answers -2 with the platform's status. UserAgentImpl is still kept out of
 * the build, so no platform here has the signed-in profile that the slot calls need past this point.
 */
@RunWith(RobolectricTestRunner::class)
class BlobStoreClientTest {

    private val app = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext(app)

    @Test
    fun slotCallsOnAPlatformThatFailedToStartReportItsStatus() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use {
            val agents = FirstAgents(clientContext)
            val logger = agents.logger
            val platform = agents.platform
            val client = BlobStoreClientImpl(CloudSaveEventReporter(logger, null), clientContext, platform, EventSink)

            val errors = mutableListOf<Error?>()
            val collect = { result: NetflixResult<*> -> errors += result.error }
            client.writePlayerBlob("slot-1", BlobContainer(byteArrayOf(1, 2))) { collect(it) }
            client.readPlayerBlob("slot-1") { collect(it) }
            client.getPlayerBlobs { collect(it) }
            client.deletePlayerBlob("slot-1") { collect(it) }
            val deadline = System.currentTimeMillis() + 20_000
            while (errors.size < 4 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(List(4) { Error(-2, "MSL_ESN_GENERIC_ERROR") }, errors)
        }
    }
}
