package com.netflix.cl.model

import org.json.JSONException
import org.json.JSONObject

/**
 * A CL model object that writes itself as a JSON object: events, contexts and the values they
 * carry.
 */
interface JsonSerializer {
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject
}
