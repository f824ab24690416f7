/*
 * Builds a discrete event tagged game.mobile.AppStateChanged. It carries a new and an old
 * AppStateType along with the session id, SDK type and tracking info, and toJSONObject adds those
 * five values to the base class's JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.mobile.AppStateType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.AppStateChanged. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class AppStateChanged(
    val newState: AppStateType?,
    val oldState: AppStateType?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.AppStateChanged")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Base fields are written first, and the five keys below are then added to that same
        // object.
        val json = super.toJSONObject()
        // newState and oldState are taken independently, and no check is made that they differ.
        ExtCLUtils.addObjectToJson(json, "newState", newState)
        ExtCLUtils.addObjectToJson(json, "oldState", oldState)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
