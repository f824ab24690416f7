package com.netflix.games.social.ui.webview

import android.content.Context

/** The social UI agent's web client: the process-wide [SocialWebView]. */
typealias WebClient = SocialWebView

/** Hands out the singleton [SocialWebView] for the given (application) context. */
object WebClientFactory {
    fun create(context: Context): SocialWebView = SocialWebView.getInstance(context)
}
