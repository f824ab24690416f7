/*
 * Logs the setup of the game web view bridge as a discrete event. It holds the commands array plus
 * metric id, SDK version, session id, SDK type and tracking info, which toJSONObject appends to
 * DiscreteEvent's JSON. Unlike InitializationRestart in this package, it has no timestamp field.
 */
package com.netflix.cl.model.event.discrete.game.webview

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.webview.WebBridgeInit. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class WebBridgeInit(
    val commands: Array<*>?,
    val metricId: Long?,
    val sdkVersion: String?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.webview.WebBridgeInit")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // commands is an Array<*> passed as a single value, so addObjectToJson receives the array
        // itself rather than its elements one by one.
        ExtCLUtils.addObjectToJson(json, "commands", commands)
        ExtCLUtils.addObjectToJson(json, "metricId", metricId)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
