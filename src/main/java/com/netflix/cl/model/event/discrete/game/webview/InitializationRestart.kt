/*
 * Marks a restart of the game web view's initialization as a discrete event that carries only
 * identifiers: metric id, SDK version, game play session, SDK type, timestamp and tracking info.
 * There is no field describing a cause. toJSONObject just appends these six fields to the base
 * DiscreteEvent JSON.
 */
package com.netflix.cl.model.event.discrete.game.webview

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.webview.InitializationRestart. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class InitializationRestart(
    val metricId: Long?,
    val sdkVersion: String?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val timestamp: Long?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.webview.InitializationRestart")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // The two String fields use addStringToJson and the rest use addObjectToJson; the key
        // order written here follows the constructor order.
        ExtCLUtils.addObjectToJson(json, "metricId", metricId)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
