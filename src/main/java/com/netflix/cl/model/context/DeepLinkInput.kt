package com.netflix.cl.model.context

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL context DeepLinkInput. Each field goes into the JSON under its own name; null fields are left
 * out.
 */
class DeepLinkInput(
    val isHandled: Boolean?,
    val deepLink: String?,
    val version: Number?,
) : CLContext("DeepLinkInput") {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "isHandled", isHandled)
        ExtCLUtils.addStringToJson(json, "deepLink", deepLink)
        ExtCLUtils.addObjectToJson(json, "version", version)
        return json
    }
}
