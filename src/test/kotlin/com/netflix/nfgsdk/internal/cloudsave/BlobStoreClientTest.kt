package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.mediaclient.service.FirstAgents
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.testClientContext
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.os.Looper
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.backend.StandInBackend
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.network.ConnectivityNetworkState
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.games.internal.Clock
import com.netflix.games.internal.ClockSource
import com.netflix.games.internal.SystemClockSource
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.graphql.callbackResult
import com.netflix.graphql.signedInGraphQLClient
import com.netflix.graphql.standIn
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManagerImpl
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventReporter
import com.netflix.nfgsdk.internal.cloudsave.queue.BlobRequestQueue
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import com.netflix.nfgsdk.internal.eventsink.EventSink
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Cloud save over a platform whose start fails (the device auth agent stops at the ESN's hidden
 * key-provider lookup, as in PlatformStartTest): every slot call answers -2 with the platform's status. UserAgentImpl is still kept out of
 * the build, so no platform here has the signed-in profile that the slot calls need past this point: the slot requests
 * are run on the client's request queue for a stand-in user agent signed in to the stand-in backend.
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

    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    /** Whether the device's network offers internet access. */
    private fun online(internet: Boolean) = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { if (internet) shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })

    /**
     * The client's request queue (OperationQueue over the operation manager's slot operations) for profile "ana",
     * signed in to the stand-in backend through [graphQL].
     */
    private fun queue(graphQL: GraphQLClient, database: DatabaseManagerImpl = DatabaseManagerImpl(app, null)): BlobRequestQueue {
        val profile = standIn<UserProfile> { name, _ -> if (name == "getProfileGuid") "ana" else null }
        val agent = standInUserAgent(graphQL, "ana") { name, _ ->
            when (name) {
                "isCurrentProfileActivated" -> true
                "getAllProfiles" -> arrayOf(profile)
                else -> null
            }
        }
        val queue = BlobRequestQueue(CloudSaveEventReporter(ClLoggerImpl(), null), app, ConnectivityNetworkState(app), Dispatchers.IO)
        callIdlingMainLooper { queue.updateUserAgent(agent, database) }
        return queue
    }

    private fun backendCopy(graphQL: GraphQLClient) =
        callIdlingMainLooper { graphQL.query(NgpProgressReadSlotQuery("slot-1")) }.data!!.ngpProgressSlot?.onSlot?.currentSnapshot?.snapshot

    /**
     * A save reaches the backend; a save over a copy another device changed meanwhile reports both copies, and keeping
     * the local one sends it over the backend's.
     */
    @Test
    fun aSaveOverAnotherDevicesCopyIsReportedAndKeepingTheLocalCopySendsIt() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use { backend ->
            backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            online(true)
            val graphQL = signedInGraphQLClient(app)
            val queue = queue(graphQL)

            assertNull(callbackResult<WritePlayerBlobResult> { queue.write("r-1", "ana", "slot-1", "AQ==", it) }.data!!.conflict)
            val other = backendCopy(graphQL)!!.id
            callIdlingMainLooper { graphQL.mutate(NgpProgressSaveSlotMutation("slot-1", other, "Ag==", CloudSaveUtils.checksum("Ag=="))) }

            val clash = callbackResult<WritePlayerBlobResult> { queue.write("r-2", "ana", "slot-1", "Aw==", it) }.data!!.conflict!!
            assertArrayEquals(byteArrayOf(3), clash.local.blob)
            assertArrayEquals(byteArrayOf(2), clash.remote.blob)
            assertNull(callbackResult<Unit> { queue.resolveConflict("r-3", "ana", "slot-1", ConflictResolution.KEEP_LOCAL, it) }.error)
            assertEquals("Aw==", backendCopy(graphQL)!!.directDownload.base64Data)
            val read = callbackResult<ReadPlayerBlobResult> { queue.read("r-4", "ana", "slot-1", it) }.data!!
            assertNull(read.conflict)
            assertArrayEquals(byteArrayOf(3), read.container.blob)
        }
    }

    /** A save made offline stays on the device and is sent when a network comes back (past the 20 s debounce). */
    @Test
    fun aSaveMadeOfflineIsSentWhenANetworkComesBack() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use { backend ->
            backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            val graphQL = signedInGraphQLClient(app)
            online(false)
            val queue = queue(graphQL)
            assertNull(callbackResult<WritePlayerBlobResult> { queue.write("r-1", "ana", "slot-1", "AQ==", it) }.error)
            assertNull(backendCopy(graphQL))

            online(true)
            Clock.delegate = object : ClockSource by SystemClockSource() {
                override fun currentTimeMillis() = System.currentTimeMillis() + 30_000
            }
            try {
                shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
                val deadline = System.currentTimeMillis() + 10_000
                while (backendCopy(graphQL) == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
            } finally {
                Clock.delegate = SystemClockSource()
            }
            assertEquals("AQ==", backendCopy(graphQL)?.directDownload?.base64Data)
        }
    }

    /** A save cut off while it was being sent stays on the device in flight, and the next read sends it. */
    @Test
    fun aSaveLeftInFlightIsSentByTheNextRead() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use { backend ->
            backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            online(true)
            val graphQL = signedInGraphQLClient(app)
            val database = DatabaseManagerImpl(app, null)
            callIdlingMainLooper { database.saveSlot(Slot("ana", "slot-1", "BQ==", SlotState.LOCAL_IN_FLIGHT.ordinal, null, null, null)) }
            val queue = queue(graphQL, database)
            val read = callbackResult<ReadPlayerBlobResult> { queue.read("r-1", "ana", "slot-1", it) }.data!!
            assertArrayEquals(byteArrayOf(5), read.container.blob)
            assertEquals("BQ==", backendCopy(graphQL)?.directDownload?.base64Data)
        }
    }
}
