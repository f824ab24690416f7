package com.netflix.mediaclient.service

import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.games.backend.StandInBackend
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgentImpl
import com.netflix.mediaclient.service.logging.LoggingConfigFactory
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.network.NetworkAgentImpl
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The platform's start (job 2) with the first agents that NetflixPlatformFactory creates (logging, network,
 * device auth, MSL), joined as it joins them.
 * Robolectric's MediaDrm supports no DRM scheme, so the device auth agent fails as on a device without Widevine.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformStartTest {

    private val app = RuntimeEnvironment.getApplication()

    /** What GameAppContext hands the agents; the SDK's screens that it builds are not needed here. */
    private val clientContext = object : PlatformClientContext {
        override fun getAppContext() = app
        override fun getSdkUi(): SdkUiApi = error("no screens in this test")
        override fun getGson() = GsonProvider.getGson()
        override fun getPackageName(): String = app.packageName
        override fun getAppId() = 1L
        override fun getValidity(): Int? = null
    }

    @Test
    fun dependentAgentsStartAndAFailingMandatoryAgentFailsTheStartWithItsStatus() {
        StandInBackend.start().pointSdkAtIt().use {
            val logger = ClLoggerImpl()
            val logging = LoggingAgent(clientContext, LoggingConfigFactory.create(app)!!, emptyList(), logger)
            val network = NetworkAgentImpl(clientContext, emptyList(), logger,
                { endpoints, sender -> GraphQLClientFactory().create(endpoints, sender) }, DefaultConnectionFactory(app))
            val deviceAuthStore = CryptoErrorManager(app, logger)
            val deviceAuth = DeviceAuthAgent(clientContext, listOf("NetworkAgent"), logger, deviceAuthStore)
            val msl = MSLAgentImpl(clientContext, deviceAuthStore, listOf("DeviceAuthAgent"), logger)
            val platform = NetflixPlatformImpl(clientContext, listOf(msl, deviceAuth, network, logging), emptyList())

            val result = AtomicReference<com.netflix.mediaclient.android.app.Status>()
            Thread { result.set(runBlocking { platform.awaitInitialization() }) }.start()
            while (result.get() == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }

            assertTrue(logging.isReady())
            assertTrue(network.isReady())
            assertFalse(deviceAuth.isReady())
            assertFalse(msl.isReady())
            assertEquals(StatusCode.WIDEVINE_NOT_SUPPORTED, result.get().statusCode)
            assertFalse(platform.isInitialized())
            assertSame(network, platform.services().getAgent(NetworkAgent::class.java))
        }
    }

    @Test
    fun whatTheSdkLogsIsUploadedOnceTheLoggingAgentHasStarted() {
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val logging = LoggingAgent(clientContext, LoggingConfigFactory.create(app)!!, emptyList(), ClLoggerImpl())
            val platform = NetflixPlatformImpl(clientContext, listOf(logging), emptyList())
            platform.initialize()
            shadowOf(Looper.getMainLooper()).idle()
            while (!platform.isInitialized()) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            Logger.logEvent(DebugEvent(JSONObject().put("step", "started")))
            logging.flushEvents()
            // The platform's own start record (sdkInit) goes out too; the game's event follows it.
            val deadline = System.currentTimeMillis() + 10_000
            var step: String? = null
            while (step == null && System.currentTimeMillis() < deadline) {
                step = backend.state().loggedEvents().map { it.getJSONObject("data") }
                    .firstOrNull { it.has("step") }?.getString("step")
                Thread.sleep(20)
            }
            assertEquals("started", step)
        }
    }
}
