package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event Presented. Each field goes into the JSON under its own name; null fields are left out.
 */
class Presented(
    val view: AppView?,
    val isHidden: Boolean?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("Presented")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "isHidden", isHidden)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
