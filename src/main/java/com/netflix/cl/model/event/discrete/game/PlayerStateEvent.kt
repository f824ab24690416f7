/*
 * Carries a current and a previous player id with the play session, SDK type and tracking info.
 * Init passes the context type string to addContextType; toJSONObject builds on the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.PlayerStateEvent. Each field goes into the JSON under its own name; null fields
 * are left out.
 */
class PlayerStateEvent(
    val playerId: String?,
    val previousPlayerId: String?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.PlayerStateEvent")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // The String fields use addStringToJson and the other values addObjectToJson; keep the
        // helper in step with the property type when either changes.
        ExtCLUtils.addStringToJson(json, "playerId", playerId)
        ExtCLUtils.addStringToJson(json, "previousPlayerId", previousPlayerId)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
