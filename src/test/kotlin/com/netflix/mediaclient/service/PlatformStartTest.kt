package com.netflix.mediaclient.service

import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.games.backend.StandInBackend
import com.netflix.games.device.StandInWidevine
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.drm.MediaDrmFactory
import com.netflix.mediaclient.drm.api.MediaDrmApi
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager
import com.netflix.mediaclient.service.deviceauth.crypto.DrmManager
import com.netflix.mediaclient.service.deviceauth.crypto.MslCryptoRegistry
import com.netflix.mediaclient.service.deviceauth.crypto.WidevineIdLoader
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.logging.LoggingConfigFactory
import com.netflix.mediaclient.service.network.NetworkAgent
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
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
 * The platform's start with the first agents that NetflixPlatformFactory creates (logging, network,
 * device auth, MSL), joined as it joins them.
 * The device's Widevine is the stand-in MediaDrm (ShadowWidevineMediaDrm over StandInWidevine); made a device
 * without Widevine, the device auth agent fails and fails the start.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformStartTest {

    private val app = RuntimeEnvironment.getApplication()

    private val clientContext = testClientContext(app)

    /** The first agents, joined as NetflixPlatformFactory joins them, and the start's status once it ended. */
    private fun startPlatform(): Pair<FirstAgents, com.netflix.mediaclient.android.app.Status> {
        val agents = FirstAgents(clientContext)
        return agents to callIdlingMainLooper { agents.platform.awaitInitialization() }
    }

    /**
     * The SDK's own DRM pieces on the stand-in Widevine: the device ids are read (the same ones each time, for this
     * install) and the message layer's DRM session opens.
     */
    @Test
    fun theWidevineIdsLoadAndTheMessageLayersDrmSessionOpens() {
        val first = WidevineIdLoader { MediaDrmFactory.create(MediaDrmApi.uuid) }.apply { loadIds() }
        val again = WidevineIdLoader { MediaDrmFactory.create(MediaDrmApi.uuid) }.apply { loadIds() }
        assertTrue(first.deviceUniqueId!!.isNotEmpty())
        assertTrue(first.deviceUniqueId!!.contentEquals(again.deviceUniqueId!!))
        assertEquals(first.systemId, again.systemId)

        val ended = AtomicReference<String>()
        MslCryptoRegistry.create(CryptoErrorManager(app, ClLoggerImpl()), object : DrmManager.Callback {
            override fun onReady() = ended.set("ready")
            override fun onResourceReclaimed() = ended.set("reclaimed")
            override fun onError(status: com.netflix.mediaclient.android.app.Status) = ended.set("error ${status.statusCode}")
        })
        assertEquals("ready", ended.get())
    }

    /**
     * With Widevine there, the device auth agent goes on to build the ESN, whose key provider the SDK looks up
     * through its hidden-member runtime (EsnProvider, ReflectionUtils.resolveMethod): that runtime's stand-in
     * resolves nothing, so the start stops there with the ESN's status and no call leaves over MSL.
     */
    @Test
    fun withWidevineTheStartStopsAtTheEsnsHiddenKeyProvider() {
        StandInBackend.start().pointSdkAtIt().use {
            val (started, status) = startPlatform()

            assertTrue(started.logging.isReady())
            assertTrue(started.network.isReady())
            assertFalse(started.deviceAuth.isReady())
            assertFalse(started.msl.isReady())
            assertEquals(StatusCode.MSL_ESN_GENERIC_ERROR, status.statusCode)
            assertFalse(started.platform.isInitialized())
            assertSame(started.network, started.platform.services().getAgent(NetworkAgent::class.java))
        }
    }

    @Test
    fun onADeviceWithoutWidevineTheDeviceAuthAgentFailsTheStartWithItsStatus() {
        StandInWidevine.setSupported(false)
        try {
            StandInBackend.start().pointSdkAtIt().use {
                val (started, status) = startPlatform()

                assertTrue(started.logging.isReady())
                assertTrue(started.network.isReady())
                assertFalse(started.deviceAuth.isReady())
                assertFalse(started.msl.isReady())
                assertEquals(StatusCode.WIDEVINE_NOT_SUPPORTED, status.statusCode)
                assertFalse(started.platform.isInitialized())
            }
        } finally {
            StandInWidevine.setSupported(true)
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
                step = backend.state().loggedEvents().mapNotNull { it.optJSONObject("data") }
                    .firstOrNull { it.has("step") }?.getString("step")
                Thread.sleep(20)
            }
            assertEquals("started", step)
        }
    }
}
