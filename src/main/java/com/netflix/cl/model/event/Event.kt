package com.netflix.cl.model.event

import com.netflix.cl.model.JsonSerializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base of every CL event. Each class of the hierarchy adds its own type name in its constructor
 * (for example "DiscreteEvent", then "game.mobile.ErrorOccurred"), so the JSON names the event
 * from the most general to the most specific type.
 */
abstract class Event : JsonSerializer {
    private val contextTypes = ArrayList<String>()

    protected fun addContextType(type: String) {
        contextTypes.add(type)
    }

    /** The most specific type name without its package part, e.g. "Navigate" for "action.Navigate". */
    fun getType(): String = contextTypes.lastOrNull()?.substringAfterLast('.') ?: javaClass.simpleName

    fun getContextTypes(): List<String> = contextTypes

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("type", JSONArray(contextTypes))
        return json
    }

    override fun toString(): String = try {
        toJSONObject().toString()
    } catch (e: JSONException) {
        getType()
    }
}
