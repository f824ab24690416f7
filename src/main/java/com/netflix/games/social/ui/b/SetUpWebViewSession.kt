package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.WebViewFactory
import com.netflix.games.social.ui.webview.WebViewSession

/**
 * Creates the web view session from the application context and refreshes the social data.
 */
internal fun setUpWebViewSession(code: SocialUiAgentImpl) {
    val applicationContext = code.context.applicationContext
    val metrics = WebViewFactory.create(applicationContext)
    // If the factory returns anything other than a WebViewSession, this throws before
    // refreshSocial runs.
    code.webViewSession = metrics as WebViewSession
    code.refreshSocial()
}
