/*
 * Releases the agent's web view when it is a WebViewRefresher, then always clears the reference.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.WebViewRefresher

class TotalCoresLoader(private val agent: SocialUiAgent) {

    suspend fun load() {
        (agent.webView as? WebViewRefresher)?.release()
        agent.webView = null
    }
}
