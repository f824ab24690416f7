/*
 * Carries the result of a stat event from the mobile game SDK as a discrete logging event: a stat
 * item, its service, status, values, error text, duration and session identifiers. The constructor
 * stores twelve read-only fields. The init block tags the event with its context type.
 * toJSONObject then copies the fields onto the JSON that DiscreteEvent produces.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.StatEventCompleted. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class StatEventCompleted(
    val stat: StatItem?,
    val service: StatsService?,
    val errorDescription: Any?,
    val value: Any?,
    val lastUpdated: Number?,
    val statusCode: String?,
    val aggregatedValue: Any?,
    val statusName: Any?,
    val durationMs: Number?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        // Kotlin runs DiscreteEvent's initialization before this block, so this context type is
        // added after any that the base classes register.
        addContextType("game.mobile.StatEventCompleted")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Starts from the base event's JSON, so this method only appends the event-specific fields
        // to what DiscreteEvent already built.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "stat", stat)
        ExtCLUtils.addObjectToJson(json, "service", service)
        ExtCLUtils.addObjectToJson(json, "errorDescription", errorDescription)
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "lastUpdated", lastUpdated)
        // statusCode is a String and goes through addStringToJson. The Any? and Number? fields,
        // such as value, aggregatedValue and durationMs, go through addObjectToJson whatever their
        // runtime type.
        ExtCLUtils.addStringToJson(json, "statusCode", statusCode)
        ExtCLUtils.addObjectToJson(json, "aggregatedValue", aggregatedValue)
        ExtCLUtils.addObjectToJson(json, "statusName", statusName)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
