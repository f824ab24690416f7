package com.netflix.cl.model.event.discrete

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event ExceptionOccurred. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class ExceptionOccurred(
    val isFatal: Boolean?,
    val error: String?,
) : DiscreteEvent() {
    init {
        addContextType("ExceptionOccurred")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "isFatal", isFatal)
        ExtCLUtils.addStringToJson(json, "error", error)
        return json
    }
}
