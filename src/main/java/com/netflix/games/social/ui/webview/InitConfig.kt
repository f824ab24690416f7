package com.netflix.games.social.ui.webview

import org.json.JSONArray
import org.json.JSONObject

/** The config the web bridge is initialized with; WebBridgeHelper takes it under this name. */
typealias WebBridgeConfig = InitConfig

/**
 * Settings sent to the page at web bridge init. toString renders it as a JSON object, so it can be
 * put into the init script as a JavaScript expression.
 */
data class InitConfig(
    val id: String?,
    val details: String?,
    val animationDuration: Int,
    val commands: List<String>,
    val gameplaySessionId: String?,
) {
    override fun toString(): String =
        JSONObject()
            .put("id", id ?: JSONObject.NULL)
            .put("details", details ?: JSONObject.NULL)
            .put("animationDuration", animationDuration)
            .put("commands", JSONArray(commands))
            .put("gameplaySessionId", gameplaySessionId ?: JSONObject.NULL)
            .toString()
}
