package com.netflix.cl.model.context

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL context DeepLinkSharedContext. Each field goes into the JSON under its own name; null fields
 * are left out.
 */
class DeepLinkSharedContext(
    val sharedUuid: String?,
) : CLContext("DeepLinkSharedContext") {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "sharedUuid", sharedUuid)
        return json
    }
}
