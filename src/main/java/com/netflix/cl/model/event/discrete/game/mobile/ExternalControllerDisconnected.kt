/*
 * Builds a discrete event tagged game.mobile.ExternalControllerDisconnected. Its fields, types and
 * JSON keys match ExternalControllerConnected one for one, so the two differ only in the context
 * type they register. toJSONObject appends the seven values to the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.mobile.ControllerCharacteristics
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.ExternalControllerDisconnected. Each field goes into the JSON under its own
 * name; null fields are left out.
 */
class ExternalControllerDisconnected(
    val controllerCharacteristics: ControllerCharacteristics?,
    val controllerId: String?,
    val controllerName: String?,
    val controllerNumber: Number?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    /**
     * Kotlin runs this after DiscreteEvent's constructor and after the constructor properties are
     * assigned.
     */
    init {
        addContextType("game.mobile.ExternalControllerDisconnected")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Reusing the base JSON keeps the base class's fields alongside the controller ones.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "controllerCharacteristics", controllerCharacteristics)
        ExtCLUtils.addStringToJson(json, "controllerId", controllerId)
        ExtCLUtils.addStringToJson(json, "controllerName", controllerName)
        ExtCLUtils.addObjectToJson(json, "controllerNumber", controllerNumber)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
