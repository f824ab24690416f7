package com.netflix.games.social.ui.webview

import android.content.Context
import org.json.JSONObject

/** The web view that NRTS events are sent on to: the singleton [SocialWebView]'s host contract. */
typealias WebViewEventSink = WebViewHost

/** Gives the singleton social web view, under the name the NRTS handler calls. */
object MetricsFactory {
    // Hands on to SocialWebView.getInstance.
    fun getInstance(context: Context): WebViewEventSink = SocialWebView.getInstance(context)
}

// Hands on to WebViewHost.postMessage: the page gets the NRTS event.
fun WebViewEventSink.send(message: JSONObject) = postMessage(message)
