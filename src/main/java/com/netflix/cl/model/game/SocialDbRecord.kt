package com.netflix.cl.model.game

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value SocialDbRecord. Each field goes into the JSON under its own name; null fields are left
 * out.
 */
class SocialDbRecord(
    val id: String?,
    val friendshipStatus: FriendshipStatus?,
    val displayName: String?,
    val presenceStatus: PresenceStatus?,
    val avatarUrl: String?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "id", id)
        ExtCLUtils.addObjectToJson(json, "friendshipStatus", friendshipStatus)
        ExtCLUtils.addStringToJson(json, "displayName", displayName)
        ExtCLUtils.addObjectToJson(json, "presenceStatus", presenceStatus)
        ExtCLUtils.addStringToJson(json, "avatarUrl", avatarUrl)
        return json
    }
}
