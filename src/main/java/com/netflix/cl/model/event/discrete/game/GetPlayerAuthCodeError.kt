/*
 * Serializes game.GetPlayerAuthCodeError, a discrete event carrying an attempt count, a duration,
 * an HTTP status, an error type and details, a request id, a game id, the SDK type and a tracking
 * payload. It shares attempts, durationMs, requestId and gameId with GetPlayerAuthCodeEnd. In
 * place of that event's value and outcome fields, it carries httpStatus, errorType and
 * errorDetails.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.GetPlayerAuthCodeError. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class GetPlayerAuthCodeError(
    val attempts: Number?,
    val durationMs: Number?,
    val httpStatus: Number?,
    val errorType: ErrorType?,
    val requestId: Any?,
    val errorDetails: ErrorDetails?,
    val gameId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        // The type list becomes ["DiscreteEvent", "game.GetPlayerAuthCodeError"], and getType()
        // returns "GetPlayerAuthCodeError".
        addContextType("game.GetPlayerAuthCodeError")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // httpStatus is taken as any Number and is written without checking it against a status
        // range.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "httpStatus", httpStatus)
        ExtCLUtils.addObjectToJson(json, "errorType", errorType)
        ExtCLUtils.addObjectToJson(json, "requestId", requestId)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addObjectToJson(json, "gameId", gameId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
