/*
 * Carries the values of a started leaderboard event: init hands its context type string to
 * addContextType, and toJSONObject extends the parent's JSON with six values through ExtCLUtils,
 * reading each field at call time.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.LeaderboardEventStarted. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class LeaderboardEventStarted(
    val leaderboardId: Any?,
    val traceId: Any?,
    val service: Any?,
    val contextId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    /**
     * Runs after the DiscreteEvent constructor, so the parent is set up before addContextType is
     * called.
     */
    init {
        addContextType("game.LeaderboardEventStarted")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // Each JSON key is the literal string given here, so renaming a property does not rename
        // its key.
        ExtCLUtils.addObjectToJson(json, "leaderboardId", leaderboardId)
        ExtCLUtils.addObjectToJson(json, "traceId", traceId)
        ExtCLUtils.addObjectToJson(json, "service", service)
        ExtCLUtils.addObjectToJson(json, "contextId", contextId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
