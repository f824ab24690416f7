/*
 * Carries an array of records plus a context id, SDK type and tracking info. Init hands the
 * context type string to addContextType; toJSONObject adds these values to the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.SummarizeCloudSaveDB. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SummarizeCloudSaveDB(
    val records: Array<*>?,
    val contextId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.SummarizeCloudSaveDB")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // The class keeps the caller's array, so elements changed before toJSONObject runs are the
        // ones read here.
        ExtCLUtils.addObjectToJson(json, "records", records)
        ExtCLUtils.addObjectToJson(json, "contextId", contextId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
