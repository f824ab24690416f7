/*
 * Reports the end of a share modal with its target, result value, cache flag, error code, error
 * code string, error message and duration, plus request id, play session, SDK type and tracking
 * info. It has no attempts field, and errors travel in this event's own error fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.ShowShareModalEnd. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class ShowShareModalEnd(
    val target: Any?,
    val value: Any?,
    val isCached: Boolean?,
    val errorCode: Any?,
    val errorCodeString: Any?,
    val requestId: Any?,
    val errorMessage: Any?,
    val durationMs: Number?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.ShowShareModalEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "target", target)
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        // errorCode and errorCodeString are separate Any? keys, so a numeric code and its text
        // form can both be sent.
        ExtCLUtils.addObjectToJson(json, "errorCode", errorCode)
        ExtCLUtils.addObjectToJson(json, "errorCodeString", errorCodeString)
        ExtCLUtils.addObjectToJson(json, "requestId", requestId)
        ExtCLUtils.addObjectToJson(json, "errorMessage", errorMessage)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        // Returns the base object with these eleven fields applied.
        return json
    }
}
