/*
 * Reports the end of a player access request with the view, result value, cache flag, attempts,
 * status code and name, and duration, next to the request, session, SDK type and tracking info.
 * Its fields, types and helper choices match NetflixUiEnd one for one.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.RequestPlayerAccessEnd. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class RequestPlayerAccessEnd(
    val view: Any?,
    val value: Any?,
    val isCached: Boolean?,
    val attempts: Number?,
    val statusCode: Any?,
    val statusName: Any?,
    val durationMs: Number?,
    val requestId: Any?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        // This context type string is the one value that differs from NetflixUiEnd, which has the
        // same fields and keys.
        addContextType("game.mobile.RequestPlayerAccessEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addObjectToJson(json, "statusCode", statusCode)
        ExtCLUtils.addObjectToJson(json, "statusName", statusName)
        // durationMs is a Number?, so a caller can pass an Int or a Long such as 1200, and the
        // object helper receives it as given.
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "requestId", requestId)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
