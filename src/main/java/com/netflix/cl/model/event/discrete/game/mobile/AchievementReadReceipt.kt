/*
 * Carries an achievement read receipt: trace id, delay, action type, status, a user id, the
 * achievement ids, metadata, session and SDK details. Init passes the context type string to
 * addContextType, and toJSONObject writes the ten values onto the JSON built by DiscreteEvent.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.AchievementReadReceipt. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class AchievementReadReceipt(
    val traceId: Any?,
    val delayMs: Number?,
    val actionType: AchievementActionType?,
    val status: String?,
    val userId: Any?,
    val achievementIds: Array<*>?,
    val metadata: AchievementMetadata?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.AchievementReadReceipt")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // traceId and userId are both Any?, so swapping them in a positional call compiles and
        // writes each under the other's key; named arguments avoid that.
        ExtCLUtils.addObjectToJson(json, "traceId", traceId)
        ExtCLUtils.addObjectToJson(json, "delayMs", delayMs)
        ExtCLUtils.addObjectToJson(json, "actionType", actionType)
        // status and gamePlaySessionId are the two String fields and the only ones given to
        // addStringToJson.
        ExtCLUtils.addStringToJson(json, "status", status)
        ExtCLUtils.addObjectToJson(json, "userId", userId)
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds)
        ExtCLUtils.addObjectToJson(json, "metadata", metadata)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
