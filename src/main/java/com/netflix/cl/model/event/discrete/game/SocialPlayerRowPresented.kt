/*
 * Carries a presented row of social players: the play session, the player list, the row index, a
 * social player and the view. Init passes the context type string to addContextType, and
 * toJSONObject writes the six values onto the DiscreteEvent JSON.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.SocialPlayerRowPresented. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SocialPlayerRowPresented(
    val gamePlaySessionId: String?,
    val gamePlayers: GamePlayerList?,
    val rowIndex: Number?,
    val socialPlayer: Any?,
    val view: AppView?,
    val trackingInfo: TrackingInfo? = null,
) : DiscreteEvent() {
    init {
        addContextType("game.SocialPlayerRowPresented")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gamePlayers", gamePlayers)
        // rowIndex takes any Number and is passed on as given; nothing here checks that it is
        // non-negative or that it points at an entry in gamePlayers.
        ExtCLUtils.addObjectToJson(json, "rowIndex", rowIndex)
        ExtCLUtils.addObjectToJson(json, "socialPlayer", socialPlayer)
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
