/*
 * Sends a set of stat entries as one discrete event: the stats array plus game session id, SDK
 * type and tracking info. toJSONObject adds these on top of DiscreteEvent's JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.SummarizeStatDB. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SummarizeStatDB(
    val stats: Array<*>?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.SummarizeStatDB")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // stats is an untyped Array<*>, so its element type is not checked here; addObjectToJson
        // receives the array reference itself.
        ExtCLUtils.addObjectToJson(json, "stats", stats)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
