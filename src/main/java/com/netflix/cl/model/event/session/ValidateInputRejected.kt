package com.netflix.cl.model.event.session

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event ValidateInputRejected. Each field goes into the JSON under its own name; null fields
 * are left out.
 */
class ValidateInputRejected(
    session: Session?,
    val errorCode: String?,
) : SessionEnded(session) {
    init {
        addContextType("ValidateInputRejected")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode)
        return json
    }
}
