/*
 * Pairs a social screen with optional JSON parameters; toString renders both as one JSON object
 * with keys view and params, which WebBridgeHelper splices raw into openView script text.
 */
package com.netflix.games.social.ui.webview

import com.netflix.android.org.json.JSONObject
import com.netflix.games.social.ui.webview.SocialWebViewScreen as SocialViewType

data class OpenViewParams(
    val builder: SocialViewType,
    private val params: JSONObject? = null,
) {
    override fun toString(): String {
        val json = JSONObject().apply {
            put("view", builder.toString())
            put("params", params)
        }
        return json.toString()
    }
}
