/*
 * Carries a failed achievement operation: action type, delay, status text, achievement ids,
 * attempt count, duration, HTTP status, a typed error category, trace id and error details, plus
 * session and SDK info. Init passes the context type string to addContextType; toJSONObject writes
 * all thirteen values onto the DiscreteEvent JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.AchievementError. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class AchievementError(
    val actionType: AchievementActionType?,
    val delayMs: Number?,
    val status: String?,
    val achievementIds: Array<*>?,
    val attempts: Number?,
    val durationMs: Number?,
    val httpStatus: Number?,
    val errorType: ErrorType?,
    val traceId: Any?,
    val errorDetails: ErrorDetails?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.AchievementError")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "actionType", actionType)
        ExtCLUtils.addObjectToJson(json, "delayMs", delayMs)
        // status and gamePlaySessionId are the only Strings and use addStringToJson; every other
        // field goes through addObjectToJson.
        ExtCLUtils.addStringToJson(json, "status", status)
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        // httpStatus is a Number like attempts and durationMs, so any numeric type is accepted and
        // no range is checked here.
        ExtCLUtils.addObjectToJson(json, "httpStatus", httpStatus)
        // errorType here is the ErrorType model type and errorDetails is ErrorDetails, unlike the
        // Any? fields of the preferred-language end events.
        ExtCLUtils.addObjectToJson(json, "errorType", errorType)
        ExtCLUtils.addObjectToJson(json, "traceId", traceId)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
