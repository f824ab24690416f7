package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.CrossPlatformSharedMetadata. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class CrossPlatformSharedMetadata(
    val metadataName: String?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.CrossPlatformSharedMetadata")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "metadataName", metadataName)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
