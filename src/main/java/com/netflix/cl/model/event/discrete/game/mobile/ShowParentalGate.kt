/*
 * Marks the showing of a parental gate as a game.mobile.ShowParentalGate event. It records the
 * ParentalGateLocation, play session, trace id, SDK type and tracking info, and toJSONObject
 * appends these to the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.ShowParentalGate. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class ShowParentalGate(
    val location: ParentalGateLocation?,
    val gamePlaySessionId: String?,
    val traceId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    /**
     * Registers the context type during construction, so each instance carries it.
     */
    init {
        addContextType("game.mobile.ShowParentalGate")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "location", location)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        // traceId is Any?, unlike the String session id, so it uses the object helper.
        ExtCLUtils.addObjectToJson(json, "traceId", traceId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
