/*
 * Builds a discrete event tagged game.mobile.GameTermination with a time, a TerminationType, a
 * foreground flag, a reason string, ErrorDetails, and the session id, SDK type and tracking info.
 * toJSONObject writes those eight values onto the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.TerminationType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.GameTermination. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class GameTermination(
    val time: Number?,
    val terminationType: TerminationType?,
    val isInForeground: Boolean?,
    val reason: String?,
    val errorDetails: ErrorDetails?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.GameTermination")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // time is Number?, so the class sets no unit or range on it, and whatever number the
        // caller passes is handed on.
        ExtCLUtils.addObjectToJson(json, "time", time)
        ExtCLUtils.addObjectToJson(json, "terminationType", terminationType)
        // isInForeground is Boolean?, so null stays distinct from false.
        ExtCLUtils.addObjectToJson(json, "isInForeground", isInForeground)
        ExtCLUtils.addStringToJson(json, "reason", reason)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
