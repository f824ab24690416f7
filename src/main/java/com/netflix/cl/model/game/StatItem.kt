package com.netflix.cl.model.game

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value StatItem. Each field goes into the JSON under its own name; null fields are left out.
 */
class StatItem(
    val name: String?,
    val category: String?,
    val value: String?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "name", name)
        ExtCLUtils.addStringToJson(json, "category", category)
        ExtCLUtils.addStringToJson(json, "value", value)
        return json
    }
}
