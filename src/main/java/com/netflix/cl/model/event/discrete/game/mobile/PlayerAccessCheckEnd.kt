/*
 * Reports how a player access check ended: whether access was granted and why, entitlement,
 * attempts, status and duration, tied to the game, play session, SDK type and tracking info. The
 * constructor fixes all eleven values, init tags the context type, and toJSONObject writes them
 * after the base fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.PlayerAccessCheckEnd. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class PlayerAccessCheckEnd(
    val accessGranted: Boolean?,
    val reason: Any?,
    val isEntitled: Boolean?,
    val attempts: Number?,
    val statusCode: String?,
    val statusName: String?,
    val durationMs: Number?,
    val gameId: Any?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.PlayerAccessCheckEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // The flags are Boolean?, so false and null stay distinct, and false is handed to the
        // object helper just like true.
        ExtCLUtils.addObjectToJson(json, "accessGranted", accessGranted)
        ExtCLUtils.addObjectToJson(json, "reason", reason)
        ExtCLUtils.addObjectToJson(json, "isEntitled", isEntitled)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        // Here statusCode and statusName are Strings, so they use the string helper.
        ExtCLUtils.addStringToJson(json, "statusCode", statusCode)
        ExtCLUtils.addStringToJson(json, "statusName", statusName)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "gameId", gameId)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
