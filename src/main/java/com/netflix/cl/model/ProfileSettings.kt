/*
 * Turns a profile's settings into a flat JSON object. Unlike contexts and events, it has no base
 * class to supply a "type" key, so the object starts empty and holds only the settings given.
 */
package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value ProfileSettings. Each field goes into the JSON under its own name; null fields are left
 * out.
 */
class ProfileSettings(
    val profileName: String?,
    val avatarKey: String?,
    val publicHandle: String?,
    val language: String?,
    val isKids: Boolean?,
    val maturityLevel: Number?,
    val autoplay: Boolean?,
    val email: String?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Each call builds a new object, so repeated calls share no state. String properties go
        // through addStringToJson, while the Boolean and Number ones go through addObjectToJson.
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "profileName", profileName)
        ExtCLUtils.addStringToJson(json, "avatarKey", avatarKey)
        ExtCLUtils.addStringToJson(json, "publicHandle", publicHandle)
        ExtCLUtils.addStringToJson(json, "language", language)
        ExtCLUtils.addObjectToJson(json, "isKids", isKids)
        ExtCLUtils.addObjectToJson(json, "maturityLevel", maturityLevel)
        ExtCLUtils.addObjectToJson(json, "autoplay", autoplay)
        ExtCLUtils.addStringToJson(json, "email", email)
        return json
    }
}
