package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event Selected. Each field goes into the JSON under its own name; null fields are left out.
 */
class Selected(
    val view: AppView?,
    val parentView: AppView?,
    val command: CommandValue?,
    val trackingInfo: TrackingInfo? = null,
) : DiscreteEvent() {
    init {
        addContextType("Selected")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "parentView", parentView)
        ExtCLUtils.addObjectToJson(json, "command", command)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
