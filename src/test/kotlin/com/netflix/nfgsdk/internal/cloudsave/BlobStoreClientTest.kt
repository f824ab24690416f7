package com.netflix.nfgsdk.internal.cloudsave

import android.os.Looper
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.backend.StandInBackend
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.logging.LoggingConfigFactory
import com.netflix.mediaclient.service.msl.MSLAgentImpl
import com.netflix.mediaclient.service.network.NetworkAgentImpl
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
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
    private val clientContext = object : PlatformClientContext {
        override fun getAppContext() = app
        override fun getSdkUi(): SdkUiApi = error("no screens in this test")
        override fun getGson() = GsonProvider.getGson()
        override fun getPackageName(): String = app.packageName
        override fun getAppId() = 1L
        override fun getValidity(): Int? = null
    }

    @Test
    fun slotCallsOnAPlatformThatFailedToStartReportItsStatus() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use {
            val logger = ClLoggerImpl()
            val network = NetworkAgentImpl(clientContext, emptyList(), logger,
                { endpoints, sender -> GraphQLClientFactory().create(endpoints, sender) }, DefaultConnectionFactory(app))
            val logging = LoggingAgent(clientContext, LoggingConfigFactory.create(app)!!, emptyList(), logger)
            val deviceAuthStore = CryptoErrorManager(app, logger)
            val deviceAuth = DeviceAuthAgent(clientContext, listOf("NetworkAgent"), logger, deviceAuthStore)
            val msl = MSLAgentImpl(clientContext, deviceAuthStore, listOf("DeviceAuthAgent"), logger)
            val platform = NetflixPlatformImpl(clientContext, listOf(msl, deviceAuth, network, logging), emptyList())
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
