package com.netflix.games.social.ui.manager

import android.os.Looper
import com.apollographql.apollo.api.Optional
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.backend.StandInBackend
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgentImpl
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.mediaclient.service.msl.volley.MSLSimpleUrlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.mediaclient.service.network.NetflixNetwork
import com.netflix.mediaclient.service.testClientContext
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.msl.msg.MessageHeader
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.netflix.games.SdkContextHolder
import com.netflix.games.logging.SdkLogger
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.UiExperience
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.SocialWebBridge
import com.netflix.games.social.ui.webview.SocialWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/**
 * The social UI agent (SocialUiManager) started as the game features agent starts it (configure with the feature on
 * and the web view experience): it sets the web view session up and follows its bridge; when the page's bridge asks
 * for its init (webBridgeReady), the init config is sent to the page (ReadyInitLauncher, ConfigInitializer). The
 * stand-in backend issues no auto-login token, so the web view setup gives up (ERROR) with its last bridge in place;
 * that bridge's request is the one answered here. The platform's own start stops at the ESN's hidden key-provider
 * lookup, so the provider's platform holds a user agent that hands out the SDK's GraphQL stack signed in as
 * BackendOperationsTest signs in, beside the SDK config agent.
 */
@RunWith(RobolectricTestRunner::class)
class SocialUiAgentTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Runs [block] off the main thread while the main looper, which delivers the answers, is idled. */
    private fun <T> call(block: suspend () -> T): T {
        val result = AtomicReference<Result<T>>()
        Thread { result.set(runCatching { runBlocking { block() } }) }.start()
        while (result.get() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get().getOrThrow()
    }

    /** The SDK's GraphQL stack over MSL requests, keeping the user tokens the login hands out (BackendOperationsTest). */
    private fun signedIn(): GraphQLClient {
        val user = AtomicReference<MessageHeader?>()
        val connections = DefaultConnectionFactory(app)
        val queue = connections.createRequestQueue(NoCache(), NetflixNetwork(app, MSLSimpleUrlStack(app, connections, 10_000)), "msl")
        queue.start()
        val endpoints = ApiEndpointRegistry(app)
        val client = GraphQLClientFactory().create(endpoints, object : NetflixDataRequestSender {
            override fun addRequest(request: NetflixDataRequest?): Boolean {
                val mslRequest = request as MSLVolleyRequest<*>
                mslRequest.prepare(endpoints.endpoint().toExternalForm(), MessageHeader(1, "ESN-TEST", user.get()?.userId,
                    user.get()?.userIdToken, mslRequest.shouldForceRequestingTokens())) { _, reply, _ ->
                    if (reply?.userIdToken != null) user.set(reply)
                }
                queue.add(mslRequest)
                return true
            }
        })
        call { client.mutate(NgpLoginMutation(LoginCredentials("ana@example.com", "secret", Optional.Absent), null, ProfileIconSize.SQUARE_64, null)) }
        return client
    }

    private fun waitWhile(condition: () -> Boolean) = call {
        val deadline = System.currentTimeMillis() + 20_000
        while (condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @Test
    fun theBridgesInitRequestIsAnsweredWithTheInitConfig() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val ana = backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            val client = signedIn()
            val clientContext = testClientContext(app)
            val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args[0]
                    "hashCode" -> 1
                    "getGraphQLRepository" -> client
                    "getCurrentProfileGuid", "getCurrentPlayerId" -> ana.guid()
                    "getClientContext" -> clientContext
                    "getAgentName" -> UserAgent.NAME
                    "isReady" -> true
                    else -> null
                }
            } as UserAgent
            val sdkConfig = SdkConfigAgentImpl(clientContext, listOf("GameSession"), ClLoggerImpl(), userAgent)
            NetflixPlatformProvider.setNetflixPlatform(NetflixPlatformImpl(clientContext, listOf(userAgent, sdkConfig), emptyList()))

            SdkContextHolder.init(app)
            val agent = SocialUiManager(app, SdkLogger())
            agent.configure("init", userAgent, true, UiExperience.WEBVIEW, sdkConfig, SocialFeatureFlags(), WebViewConfig())
            val webView = SocialWebView.getInstance(app)
            waitWhile { webView.observeStatus().value != BridgeStatus.ERROR }
            assertEquals(BridgeStatus.ERROR, webView.observeStatus().value)

            (shadowOf(webView).getJavascriptInterface("nfandroid") as SocialWebBridge).webBridgeReady()
            waitWhile { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.webBridge.init(") != true }
            val script = shadowOf(webView).lastEvaluatedJavascript
            assertTrue(agent.isWebClientReady)
            val config = JSONObject(script.removePrefix("window.webBridge.init(").removeSuffix(")"))
            assertEquals(app.resources.getInteger(android.R.integer.config_longAnimTime), config.getInt("animationDuration"))
        }
    }
}
