/*
 * Reports the end of saving a player handle: the request id, the handles and the chosen handle,
 * result value, cache flag, attempts, outcome text and detail, duration, SDK version, SDK type and
 * tracking info. Unlike most end events here, it carries outcome strings instead of a status code
 * and name, and it has no play session id.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.SavePlayerHandleEnd. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SavePlayerHandleEnd(
    val requestId: Any?,
    val handles: Any?,
    val value: Any?,
    val isCached: Boolean?,
    val attempts: Number?,
    val outcome: String?,
    val outcomeDetail: String?,
    val durationMs: Number?,
    val handle: Any?,
    val sdkVersion: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.SavePlayerHandleEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "requestId", requestId)
        // handles and handle are separate keys, and both pass through the object helper as Any?.
        ExtCLUtils.addObjectToJson(json, "handles", handles)
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        // outcome, outcomeDetail and sdkVersion are the String fields, so they use the string
        // helper.
        ExtCLUtils.addStringToJson(json, "outcome", outcome)
        ExtCLUtils.addStringToJson(json, "outcomeDetail", outcomeDetail)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "handle", handle)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
