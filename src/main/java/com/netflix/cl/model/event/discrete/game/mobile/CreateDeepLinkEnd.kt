/*
 * Builds a discrete event tagged game.mobile.CreateDeepLinkEnd and writes its eleven nullable
 * values into the base class's JSON. deepLink, outcome, message and gamePlaySessionId go through
 * addStringToJson, and the remaining seven go through addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.CreateDeepLinkEnd. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class CreateDeepLinkEnd(
    val deepLink: String?,
    val linkId: Any?,
    val isCached: Boolean?,
    val attempts: Number?,
    val outcome: String?,
    val requestId: Any?,
    val message: String?,
    val durationMs: Number?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.CreateDeepLinkEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "deepLink", deepLink)
        ExtCLUtils.addObjectToJson(json, "linkId", linkId)
        // Declaring isCached as Boolean? keeps null apart from false.
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addStringToJson(json, "outcome", outcome)
        // requestId is Any?, so whatever object the caller passes is handed on as is.
        // CreateDeepLinkStart writes its own requestId under the same key.
        ExtCLUtils.addObjectToJson(json, "requestId", requestId)
        ExtCLUtils.addStringToJson(json, "message", message)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
