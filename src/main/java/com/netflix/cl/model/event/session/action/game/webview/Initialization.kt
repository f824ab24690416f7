/*
 * Logs the initialization of the game web view as an Action, so unlike the discrete events in the
 * webview package it builds on Action's JSON. It holds the metric id, view, game play session id,
 * SDK type, SDK version, timestamp and tracking info. toJSONObject writes them in that order after
 * the base keys.
 */
package com.netflix.cl.model.event.session.action.game.webview

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.action.Action
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL action session action.game.webview.Initialization. Each field goes into the JSON under its
 * own name; null fields are left out.
 */
class Initialization(
    val metricId: Long?,
    val view: AppView?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val sdkVersion: String?,
    val timestamp: Long?,
    val trackingInfo: TrackingInfo?,
) : Action() {
    init {
        // The registered type carries the full action.game.webview prefix, matching this class's
        // package path below action.
        addContextType("action.game.webview.Initialization")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "metricId", metricId)
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
