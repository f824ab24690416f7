package com.netflix.cl.model.event.discrete

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event DebugEvent. Each field goes into the JSON under its own name; null fields are left out.
 */
class DebugEvent(
    val data: JSONObject?,
) : DiscreteEvent() {
    init {
        addContextType("DebugEvent")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "data", data)
        return json
    }
}
