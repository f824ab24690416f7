/*
 * Builds a discrete event tagged game.mobile.AchievementShowNotification from eight nullable
 * values and turns it into JSON. The init block registers the context type during construction.
 * toJSONObject then takes the base class's JSON and adds each value through ExtCLUtils. Only
 * gamePlaySessionId, the single String field, uses addStringToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.NotificationSource
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.AchievementShowNotification. Each field goes into the JSON under its own
 * name; null fields are left out.
 */
class AchievementShowNotification(
    val actionType: AchievementActionType?,
    val traceId: Any?,
    val achievementIds: Array<*>?,
    val metadata: AchievementMetadata?,
    val source: NotificationSource?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    /**
     * Kotlin runs this after DiscreteEvent's constructor and after the constructor properties are
     * assigned, so each instance is tagged once, before any serialization.
     */
    init {
        addContextType("game.mobile.AchievementShowNotification")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "actionType", actionType)
        ExtCLUtils.addObjectToJson(json, "traceId", traceId)
        // achievementIds is kept by reference, so any change made to the array before this call is
        // what gets passed here.
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds)
        ExtCLUtils.addObjectToJson(json, "metadata", metadata)
        ExtCLUtils.addObjectToJson(json, "source", source)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
