/*
 * Carries the outcome values of setting a preferred language: result and presented values,
 * attempts, error information, duration, the chosen language, player, source and SDK details. Init
 * passes the context type string to addContextType; toJSONObject copies the eleven fields onto the
 * parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.PreferredLanguageSetEnd. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class PreferredLanguageSetEnd(
    val playerId: Any?,
    val value: Any?,
    val presentedValue: Any?,
    val attempts: Number?,
    val errorDetails: Any?,
    val errorType: Any?,
    val durationMs: Number?,
    val language: Any?,
    val source: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.PreferredLanguageSetEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // Unlike PreferredLanguageResetEnd, playerId is the first constructor parameter here, so
        // code that builds both end events positionally must not reuse one argument order for the
        // other.
        ExtCLUtils.addObjectToJson(json, "playerId", playerId)
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "presentedValue", presentedValue)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addObjectToJson(json, "errorType", errorType)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        // language is the one field this event has beyond PreferredLanguageResetEnd.
        ExtCLUtils.addObjectToJson(json, "language", language)
        ExtCLUtils.addObjectToJson(json, "source", source)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
