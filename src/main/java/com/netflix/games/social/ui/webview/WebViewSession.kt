package com.netflix.games.social.ui.webview

import android.content.Context

/** The social UI agent's web view session: the process-wide [SocialWebView]. */
typealias WebViewSession = SocialWebView

/** The web view that is released when the agent lets go of it: the [SocialWebView]. */
typealias WebViewRefresher = SocialWebView

/** Hands out the singleton [SocialWebView] for the given (application) context. */
object WebViewFactory {
    fun create(context: Context): SocialWebView = SocialWebView.getInstance(context)
}
