/*
 * Carries a social action: the play session, the social player involved, the view and parent view,
 * and the command. Init hands the context type string to addContextType; toJSONObject adds these
 * values to the DiscreteEvent JSON.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.SocialActionSelected. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SocialActionSelected(
    val gamePlaySessionId: String?,
    val socialPlayer: Any?,
    val view: AppView?,
    val parentView: AppView?,
    val command: CommandValue?,
    val trackingInfo: TrackingInfo? = null,
) : DiscreteEvent() {
    init {
        addContextType("game.SocialActionSelected")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "socialPlayer", socialPlayer)
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "parentView", parentView)
        ExtCLUtils.addObjectToJson(json, "command", command)
        // trackingInfo defaults to null in the constructor, so callers may omit it and the event
        // is still built with the other five values.
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
