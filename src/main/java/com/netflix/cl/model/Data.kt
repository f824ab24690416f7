package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Error report built by ExtCLUtils.toError: the kind of report, the throwable's class, its
 * message, its stack trace and the chain of causes.
 */
class Data(
    val type: String?,
    val exceptionClass: String?,
    val message: String?,
    val stackTrace: String?,
    val causes: Array<String>?,
) : JsonSerializer {
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addStringToJson(json, "type", type)
        ExtCLUtils.addStringToJson(json, "exceptionClass", exceptionClass)
        ExtCLUtils.addStringToJson(json, "message", message)
        ExtCLUtils.addStringToJson(json, "stackTrace", stackTrace)
        ExtCLUtils.addObjectToJson(json, "causes", causes)
        return json
    }
}
