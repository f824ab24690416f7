package com.netflix.games.social.ui.b

import com.netflix.games.social.metrics.DefaultSocialMetrics
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.WebViewTimeouts
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.InitConfig
import com.netflix.games.social.ui.webview.SocialWebView
import com.netflix.games.social.ui.webview.WebBridgeHelper
import com.netflix.games.social.ui.webview.WebViewHost
import kotlinx.coroutines.flow.StateFlow

/** The config's timeouts under the web view's names (background setup, setup after an error, opening a view). */
internal fun WebViewConfig.toTimeouts(): WebViewTimeouts =
    WebViewTimeouts(backgroundSetupTimeoutSeconds, openViewSetupTimeoutSeconds, openViewTimeoutSeconds)

/** Sets the web client up with [config]: hands on to [SocialWebView.configure]. */
internal suspend fun SocialWebView.setUp(config: WebViewConfig) = configure(config.toTimeouts())

/** The web bridge status: hands on to [SocialWebView.observeStatus]. */
internal fun SocialWebView.state(): StateFlow<BridgeStatus> = observeStatus()

/** Tears the bridge down: hands on to [SocialWebView.cleanup]. */
internal suspend fun SocialWebView.release() = cleanup()

/** Sends [config] to the page as its web bridge init. */
internal fun WebViewHost.sendInitConfig(config: InitConfig) =
    evaluateScript(WebBridgeHelper.getInitWebBridgeScript(config).script)

/**
 * With [reload], tears the bridge down and sets it up again, recording [reason] as the restart
 * reason; without, only tears it down.
 */
internal fun WebViewHost.load(reload: Boolean, reason: DefaultSocialMetrics.Reason) =
    handleSetupError(reload, reason)
