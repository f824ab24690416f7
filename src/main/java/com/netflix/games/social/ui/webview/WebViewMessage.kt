package com.netflix.games.social.ui.webview

import org.json.JSONObject

/**
 * A message between the native side and the social web page: the JSON object that
 * [WebViewHost.postMessage] sends to the page, or that the page sent to the bridge.
 */
data class WebViewMessage(val json: JSONObject)
