/*
 * Records the finishing LegacyNetflixAccessTokenGet event. It carries the result, a cache flag,
 * the attempt count, error fields and the duration, next to the same player, source, SDK type and
 * tracking values as the starting event. Construction registers the context type, and toJSONObject
 * layers these ten values onto the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.LegacyNetflixAccessTokenGetEnd. Each field goes into the JSON under its own
 * name; null fields are left out.
 */
class LegacyNetflixAccessTokenGetEnd(
    val value: Any?,
    val isCached: Boolean?,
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
        // Runs once per instance during construction, so the context type is set before
        // toJSONObject can be called.
        addContextType("game.mobile.LegacyNetflixAccessTokenGetEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        // Number fields go through the object helper, so for attempts = 2 and durationMs = 350 the
        // helper receives 2 and 350 under those keys.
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
