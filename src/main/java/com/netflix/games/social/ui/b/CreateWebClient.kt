package com.netflix.games.social.ui.b

import android.content.Context
import com.netflix.games.social.ui.webview.WebClient
import com.netflix.games.social.ui.webview.WebClientFactory

/**
 * Creates the social web client from the application context.
 */
internal suspend fun SocialUiAgentImpl.createWebClient() {
    // The application context outlives any Activity, so the client is never tied to one.
    val applicationContext: Context = context.applicationContext
    webClient = WebClientFactory.create(applicationContext) as WebClient
}
