package com.netflix.cl.util

import com.netflix.cl.model.Data
import com.netflix.cl.model.JsonSerializer
import com.netflix.mediaclient.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Helpers the CL model uses to write its fields: null values are left out, model objects are
 * written through their own toJSONObject, enums by name, arrays and collections as JSON arrays.
 */
object ExtCLUtils {
    @JvmStatic
    @Throws(JSONException::class)
    fun addStringToJson(json: JSONObject, key: String, value: String?) {
        if (value != null) {
            json.put(key, value)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun addObjectToJson(json: JSONObject, key: String, value: Any?) {
        val converted = toJsonValue(value) ?: return
        json.put(key, converted)
    }

    /**
     * Converts a field value to what JSONObject.put accepts; null for a null value.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonValue(value: Any?): Any? = when (value) {
        null -> null
        is JsonSerializer -> value.toJSONObject()
        is JSONObject, is JSONArray, is String, is Boolean -> value
        is Int, is Long, is Double -> value
        is Float -> value.toDouble()
        is Short -> value.toInt()
        is Byte -> value.toInt()
        is Number -> value.toDouble()
        is Enum<*> -> value.name
        is Array<*> -> JSONArray().also { array -> value.forEach { array.put(toJsonValue(it) ?: JSONObject.NULL) } }
        is Iterable<*> -> JSONArray().also { array -> value.forEach { array.put(toJsonValue(it) ?: JSONObject.NULL) } }
        is IntArray -> JSONArray().also { array -> value.forEach { array.put(it) } }
        is LongArray -> JSONArray().also { array -> value.forEach { array.put(it) } }
        is DoubleArray -> JSONArray().also { array -> value.forEach { array.put(it) } }
        is Map<*, *> -> JSONObject().also { obj -> value.forEach { (k, v) -> obj.put(k.toString(), toJsonValue(v) ?: JSONObject.NULL) } }
        else -> value.toString()
    }

    /**
     * Builds the error model of a throwable: its class, message, stack trace and causes.
     */
    @JvmStatic
    fun toError(type: String, throwable: Throwable?): Data = toError(type, null, throwable)

    /**
     * Same as toError(type, throwable); [details] is an optional free text added to the report.
     */
    @JvmStatic
    fun toError(type: String, details: String?, throwable: Throwable?): Data {
        val causes = ArrayList<String>()
        var cause = throwable?.cause
        while (cause != null && causes.size < 10) {
            causes.add(cause.javaClass.name + ": " + cause.message)
            cause = cause.cause
        }
        return Data(
            type,
            throwable?.javaClass?.name,
            throwable?.message?.let { if (details != null) "$it ($details)" else it } ?: details,
            throwable?.let { Log.getStackTraceString(it) },
            causes.toTypedArray(),
        )
    }
}
