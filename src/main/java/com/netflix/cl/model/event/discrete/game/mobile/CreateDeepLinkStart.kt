/*
 * Builds a discrete event tagged game.mobile.CreateDeepLinkStart with a payload string, a request
 * id, the session id, the SDK type and tracking info. toJSONObject adds those five values to the
 * base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.CreateDeepLinkStart. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class CreateDeepLinkStart(
    val payload: String?,
    val requestId: Any?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    /**
     * Tagging happens in init, so every instance carries the context type whether or not
     * toJSONObject is ever called.
     */
    init {
        addContextType("game.mobile.CreateDeepLinkStart")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "payload", payload)
        ExtCLUtils.addObjectToJson(json, "requestId", requestId)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
