/*
 * Logs the closing of an alert in the game web view, including the action that closed it, the
 * alert's id, type and details, and the view, value and command involved. The init block tags the
 * instance with its context type. toJSONObject extends the base DiscreteEvent JSON with the eleven
 * stored fields in a fixed order.
 */
package com.netflix.cl.model.event.discrete.game.webview

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.webview.AlertActionType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.webview.AlertClosed. Each field goes into the JSON under its own name; null fields
 * are left out.
 */
class AlertClosed(
    val metricId: Long?,
    val alertType: Any?,
    val gamePlaySessionId: String?,
    val actionType: AlertActionType?,
    val sdkVersion: String?,
    val alertId: Number?,
    val details: JSONObject?,
    val view: AppView?,
    val value: Any?,
    val command: CommandValue?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.webview.AlertClosed")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // metricId is Long? and alertId is Number?, so both go through addObjectToJson. Only
        // gamePlaySessionId and sdkVersion use the string helper.
        ExtCLUtils.addObjectToJson(json, "metricId", metricId)
        ExtCLUtils.addObjectToJson(json, "alertType", alertType)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "actionType", actionType)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addObjectToJson(json, "alertId", alertId)
        // details is already a JSONObject, so it is handed over as a nested object rather than
        // built here.
        ExtCLUtils.addObjectToJson(json, "details", details)
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "command", command)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
