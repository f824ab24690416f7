package com.netflix.cl.model.game.mobile

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value Error. Each field goes into the JSON under its own name; null fields are left out.
 */
class Error(
    val errorString: String?,
    val errorCode: String?,
    val isRecoverable: Boolean?,
    val stackTrace: String?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "errorString", errorString)
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode)
        ExtCLUtils.addObjectToJson(json, "isRecoverable", isRecoverable)
        ExtCLUtils.addStringToJson(json, "stackTrace", stackTrace)
        return json
    }
}
