/*
 * Open base for in-game events, carrying an event name, a data session id, a data payload, the
 * play session and tracking info. Subclasses inherit these fields, the context type added in init
 * and the JSON this toJSONObject produces.
 */
package com.netflix.cl.model.event.discrete.game.inGame

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.inGame.InGameEventBase. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
open class InGameEventBase(
    val eventName: Any?,
    val dataSessionId: Any?,
    val data: Any?,
    val gamePlaySessionId: String?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    /**
     * A subclass's own init runs after this one, so any context type it adds comes after this base
     * type.
     */
    init {
        addContextType("game.inGame.InGameEventBase")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // A subclass overriding toJSONObject can call super to get these keys already in place.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "eventName", eventName)
        ExtCLUtils.addObjectToJson(json, "dataSessionId", dataSessionId)
        ExtCLUtils.addObjectToJson(json, "data", data)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
