package com.netflix.cl.model.game.mobile

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value StatDbRecord. Each field goes into the JSON under its own name; null fields are left
 * out.
 */
class StatDbRecord(
    val id: String?,
    val stat: StatItem?,
    val createdAt: Number?,
    val lastUpdated: Number?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "id", id)
        ExtCLUtils.addObjectToJson(json, "stat", stat)
        ExtCLUtils.addObjectToJson(json, "createdAt", createdAt)
        ExtCLUtils.addObjectToJson(json, "lastUpdated", lastUpdated)
        return json
    }
}
