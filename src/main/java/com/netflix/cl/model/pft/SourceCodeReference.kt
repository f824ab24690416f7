package com.netflix.cl.model.pft

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value SourceCodeReference. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class SourceCodeReference(
    val branch: String?,
    val commit: String?,
    val repositoryUrl: String?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "branch", branch)
        ExtCLUtils.addStringToJson(json, "commit", commit)
        ExtCLUtils.addStringToJson(json, "repositoryUrl", repositoryUrl)
        return json
    }
}
