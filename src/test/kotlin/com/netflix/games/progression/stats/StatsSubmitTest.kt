package com.netflix.games.progression.stats

import android.os.Looper
import com.netflix.games.NetflixResult
import com.netflix.games.backend.StandInBackend
import com.netflix.games.cl.ClLoggerImpl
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
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stats (job 14) made as StatsFactory makes them, over a platform whose start fails (the device auth agent stops at
 * the ESN's hidden key-provider lookup, as in PlatformStartTest): with no user agent handed over by the platform,
 * nothing is queued and every call that answers reports -2.
 */
@RunWith(RobolectricTestRunner::class)
class StatsSubmitTest {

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
    fun onAPlatformThatFailedToStartStatsAreNotQueuedAndCallsAnswerMinusTwo() {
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
            val stats = StatsFactory.create(app, platform)
            platform.initialize()

            val errors = mutableListOf<Int?>()
            val collect = { result: NetflixResult<*> -> synchronized(errors) { errors += result.error?.code } }
            stats.submitStatRecord(StatRecord("coins", 5))
            stats.submitStatRecordNow(StatRecord("coins", 7)) { collect(it) }
            stats.getAggregatedStat("coins") { collect(it) }
            val deadline = System.currentTimeMillis() + 20_000
            while (errors.size < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(listOf(-2, -2), errors)
        }
    }
}
