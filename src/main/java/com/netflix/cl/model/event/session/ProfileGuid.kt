package com.netflix.cl.model.event.session

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL session ProfileGuid. Each field goes into the JSON under its own name; null fields are left
 * out.
 */
class ProfileGuid(
    val profileGuid: String?,
) : Session() {
    init {
        addContextType("ProfileGuid")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid)
        return json
    }
}
