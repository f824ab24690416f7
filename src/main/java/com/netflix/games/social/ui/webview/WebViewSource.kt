package com.netflix.games.social.ui.webview

/**
 * What a web view session or view was opened for: the surface and player of its [WebViewPayload]
 * (null for the home page).
 */
data class WebViewSource(val payload: WebViewPayload?)
