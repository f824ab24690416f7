package com.netflix.games.social

import android.os.Looper
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.backend.StandInBackend
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.logging.SdkLogger
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.config.SdkConfigAgentImpl
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.logging.LoggingConfigFactory
import com.netflix.mediaclient.service.msl.MSLAgentImpl
import com.netflix.mediaclient.service.network.NetworkAgentImpl
import com.netflix.mediaclient.service.user.UserAgentImpl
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
 * Social API (job 21): the API as SdkStart makes it (SocialApiFactory.create over the platform's user agent and SDK
 * config agent), on a platform whose start fails at the ESN's hidden key-provider lookup (as in BlobStoreClientTest),
 * so no player is signed in: the game's calls answer -3 before anything reaches the backend or the social DB.
 */
@RunWith(RobolectricTestRunner::class)
class SocialApiStartTest {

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
    fun withNoPlayerSignedInFriendsAndRemoveFriendAnswerMinusThree() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use {
            val logger = ClLoggerImpl()
            val network = NetworkAgentImpl(clientContext, emptyList(), logger,
                { endpoints, sender -> GraphQLClientFactory().create(endpoints, sender) }, DefaultConnectionFactory(app))
            val logging = LoggingAgent(clientContext, LoggingConfigFactory.create(app)!!, emptyList(), logger)
            val deviceAuthStore = CryptoErrorManager(app, logger)
            val deviceAuth = DeviceAuthAgent(clientContext, listOf("NetworkAgent"), logger, deviceAuthStore)
            val msl = MSLAgentImpl(clientContext, deviceAuthStore, listOf("DeviceAuthAgent"), logger)
            val userAgent = UserAgentImpl(clientContext, listOf("MSLAgent"), logger)
            val sdkConfig = SdkConfigAgentImpl(clientContext, listOf("GameSession"), logger, userAgent)
            NetflixPlatformImpl(clientContext, listOf(logging, network, deviceAuth, msl, userAgent, sdkConfig), emptyList())
                .initialize()
            val social = SocialApiFactory.create(app, userAgent, SocialFeaturesImpl(app, userAgent, sdkConfig),
                sdkConfig, SdkLogger())

            val errors = mutableListOf<Error?>()
            social.getFriends { errors += it.error }
            social.removeFriend("p-2") { result: NetflixResult<String> -> errors += result.error }
            val deadline = System.currentTimeMillis() + 10_000
            while (errors.size < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(List(2) { Error(-3, "player not selected") }, errors)
        }
    }
}
