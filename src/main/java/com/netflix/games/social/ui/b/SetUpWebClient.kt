/*
 * Configures the web client at most once per ready state, and does nothing while no client has
 * been created yet.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log

internal suspend fun SocialUiAgentImpl.setUpWebClient() {
    Log.d("nf_socialUiAgentImpl", "set up social webview")
    if (isWebClientReady) {
        Log.d("nf_socialUiAgentImpl", "webClient already ready no need to setup again")
        return
    }
    webClient?.setUp(webClientConfig)
}
