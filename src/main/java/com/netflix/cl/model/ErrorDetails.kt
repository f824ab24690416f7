package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Details of an error carried by error events: a readable error string (usually a status code
 * name), the error code, whether the error is recoverable, the stack trace and extra messages.
 */
class ErrorDetails(
    val errorString: String?,
    val errorCode: String?,
    val isRecoverable: Boolean?,
    val stackTrace: String?,
    val details: Array<out String?>?,
) : JsonSerializer {
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "errorString", errorString)
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode)
        ExtCLUtils.addObjectToJson(json, "isRecoverable", isRecoverable)
        ExtCLUtils.addStringToJson(json, "stackTrace", stackTrace)
        ExtCLUtils.addObjectToJson(json, "details", details)
        return json
    }
}
