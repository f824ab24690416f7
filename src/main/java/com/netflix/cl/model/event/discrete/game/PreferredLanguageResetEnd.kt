/*
 * Carries the outcome values of a preferred-language reset: the value and presented value, attempt
 * count, error details and type, duration, plus player, source and SDK info. Init passes the
 * context type string to addContextType, and toJSONObject writes all ten values onto the parent's
 * JSON through addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.PreferredLanguageResetEnd. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class PreferredLanguageResetEnd(
    val value: Any?,
    val presentedValue: Any?,
    val attempts: Number?,
    val errorDetails: Any?,
    val errorType: Any?,
    val durationMs: Number?,
    val playerId: Any?,
    val source: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.PreferredLanguageResetEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "presentedValue", presentedValue)
        // attempts and durationMs take any Number, so an Int, Long or Double passes the same way;
        // nothing here checks units or ranges.
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addObjectToJson(json, "errorType", errorType)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "playerId", playerId)
        ExtCLUtils.addObjectToJson(json, "source", source)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
