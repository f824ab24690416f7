/*
 * Logs an alert being shown in the game web view, with its id, type, details, view and whether it
 * was hidden, layered on the DiscreteEvent JSON. Unlike AlertClosed in this package, it has no
 * action type, value or command, and alertId is typed Any? rather than Number?.
 */
package com.netflix.cl.model.event.discrete.game.webview

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.webview.AlertPresented. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class AlertPresented(
    val metricId: Long?,
    val alertType: Any?,
    val gamePlaySessionId: String?,
    val sdkVersion: String?,
    val alertId: Any?,
    val details: JSONObject?,
    val view: AppView?,
    val isHidden: Boolean?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.webview.AlertPresented")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "metricId", metricId)
        ExtCLUtils.addObjectToJson(json, "alertType", alertType)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addObjectToJson(json, "alertId", alertId)
        ExtCLUtils.addObjectToJson(json, "details", details)
        ExtCLUtils.addObjectToJson(json, "view", view)
        // isHidden is a nullable Boolean, so three states reach addObjectToJson: true, false and
        // null.
        ExtCLUtils.addObjectToJson(json, "isHidden", isHidden)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
