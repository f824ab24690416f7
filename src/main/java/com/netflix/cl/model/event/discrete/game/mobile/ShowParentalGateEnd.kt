/*
 * Reports how a parental gate ended: its location, result, value, cache flag, attempts, status
 * code and name, and duration, with the play session, trace id, SDK type and tracking info. The
 * twelve read-only values are written after the base event fields, one helper call each, in the
 * order shown.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.ShowParentalGateEnd. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class ShowParentalGateEnd(
    val location: ParentalGateLocation?,
    val result: Any?,
    val value: Any?,
    val isCached: Boolean?,
    val attempts: Number?,
    val statusCode: String?,
    val gamePlaySessionId: String?,
    val statusName: String?,
    val durationMs: Number?,
    val traceId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.ShowParentalGateEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "location", location)
        // result and value are distinct Any? keys, and both go through the object helper.
        ExtCLUtils.addObjectToJson(json, "result", result)
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addStringToJson(json, "statusCode", statusCode)
        // gamePlaySessionId sits between the two status strings here; because a JSONObject is
        // looked up by name, the call order does not affect reading these keys.
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addStringToJson(json, "statusName", statusName)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "traceId", traceId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
