package com.netflix.games.social.ui.manager

import com.netflix.games.backend.StandInBackend
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.graphql.signedInGraphQLClient
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgentImpl
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.testClientContext
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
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
 * lookup, so the provider's platform holds a user agent that hands out the SDK's GraphQL stack signed in
 * (signedInGraphQLClient), beside the SDK config agent.
 */
@RunWith(RobolectricTestRunner::class)
class SocialUiAgentTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun waitWhile(condition: () -> Boolean) = callIdlingMainLooper {
        val deadline = System.currentTimeMillis() + 20_000
        while (condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @Test
    fun theBridgesInitRequestIsAnsweredWithTheInitConfig() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val ana = backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            val client = signedInGraphQLClient(app)
            val clientContext = testClientContext(app)
            val userAgent = standInUserAgent(client, ana.guid()) { name, _ ->
                when (name) {
                    "getCurrentPlayerId" -> ana.guid()
                    "getClientContext" -> clientContext
                    else -> null
                }
            }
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
