package com.netflix.cl.model.event.session

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL session Presentation. Each field goes into the JSON under its own name; null fields are left
 * out.
 */
class Presentation(
    val view: AppView?,
    val trackingInfo: TrackingInfo?,
) : Session() {
    init {
        addContextType("Presentation")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
