package com.netflix.cl.model.game

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value PlayerIdentity. Each field goes into the JSON under its own name; null fields are left
 * out.
 */
class PlayerIdentity(
    val playerId: String?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "playerId", playerId)
        return json
    }
}
