package com.netflix.cl.model.game

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value PlayerIdentityResult. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class PlayerIdentityResult(
    val profile: PlayerIdentity?,
    val status: PlayerStatus?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addObjectToJson(json, "profile", profile)
        ExtCLUtils.addObjectToJson(json, "status", status)
        return json
    }
}
