package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushCredentialsRequestedStatus
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event PushCredentialsRequested. Each field goes into the JSON under its own name; null fields
 * are left out.
 */
class PushCredentialsRequested(
    val errorDetails: ErrorDetails?,
    val status: PushCredentialsRequestedStatus?,
) : DiscreteEvent() {
    init {
        addContextType("PushCredentialsRequested")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addObjectToJson(json, "status", status)
        return json
    }
}
