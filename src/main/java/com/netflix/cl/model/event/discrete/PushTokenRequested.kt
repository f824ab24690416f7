package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event PushTokenRequested. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class PushTokenRequested(
    val success: Boolean?,
    val errorDetails: ErrorDetails?,
) : DiscreteEvent() {
    init {
        addContextType("PushTokenRequested")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "success", success)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        return json
    }
}
