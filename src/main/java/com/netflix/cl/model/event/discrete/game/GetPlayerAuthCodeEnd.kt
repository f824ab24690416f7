/*
 * Serializes game.GetPlayerAuthCodeEnd, a discrete event with ten nullable fields: a value, a
 * cached flag, an attempt count, an outcome and its detail, a duration, a request id, a game id,
 * the SDK type and a tracking payload. Five of them are typed Any?, so their JSON form depends on
 * what the caller passes in.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.GetPlayerAuthCodeEnd. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class GetPlayerAuthCodeEnd(
    val value: Any?,
    val isCached: Boolean?,
    val attempts: Number?,
    val outcome: Any?,
    val outcomeDetail: Any?,
    val durationMs: Number?,
    val requestId: Any?,
    val gameId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.GetPlayerAuthCodeEnd")
    }

    /**
     * If this throws a JSONException, Event.toString falls back to getType() and returns just
     * "GetPlayerAuthCodeEnd".
     */
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // None of the ten fields is declared as String, so every one goes through addObjectToJson
        // and none through addStringToJson.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addObjectToJson(json, "outcome", outcome)
        ExtCLUtils.addObjectToJson(json, "outcomeDetail", outcomeDetail)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "requestId", requestId)
        ExtCLUtils.addObjectToJson(json, "gameId", gameId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
