/*
 * Carries a play session, the current view, a social player and a content app view for a presented
 * player card. Init passes the context type string to addContextType; toJSONObject adds these
 * values to the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.SocialPlayerCardPresented. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SocialPlayerCardPresented(
    val gamePlaySessionId: String?,
    val view: AppView?,
    val socialPlayer: Any?,
    val contentAppView: AppView?,
    val trackingInfo: TrackingInfo? = null,
) : DiscreteEvent() {
    init {
        addContextType("game.SocialPlayerCardPresented")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        // view and contentAppView share the AppView type, so swapping them in a positional call
        // compiles and writes each under the other's key.
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "socialPlayer", socialPlayer)
        ExtCLUtils.addObjectToJson(json, "contentAppView", contentAppView)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
