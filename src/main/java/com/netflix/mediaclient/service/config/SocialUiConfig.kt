package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.WebViewConfig

/**
 * The social UI's web view timeouts from the SDK config (androidSdkConfig.webViewConfig), as
 * [SdkConfigAgentImpl.webViewConfig] reads them, with the [WebViewConfig] defaults for any other agent. An extension
 * rather than an [SdkConfigAgent] member: [WebViewConfig] is internal and a public interface can't name it.
 */
internal fun SdkConfigAgent.getSocialUiConfig(): WebViewConfig =
    (this as? SdkConfigAgentImpl)?.webViewConfig ?: WebViewConfig()
