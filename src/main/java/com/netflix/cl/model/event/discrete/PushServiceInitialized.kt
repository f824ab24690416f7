package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event PushServiceInitialized. Each field goes into the JSON under its own name; null fields
 * are left out.
 */
class PushServiceInitialized(
    val success: Boolean?,
    val errorDetails: ErrorDetails?,
) : DiscreteEvent() {
    init {
        addContextType("PushServiceInitialized")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "success", success)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        return json
    }
}
