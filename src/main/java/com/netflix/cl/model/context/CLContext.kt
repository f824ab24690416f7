package com.netflix.cl.model.context

import com.netflix.cl.model.JsonSerializer
import org.json.JSONException
import org.json.JSONObject

/**
 * State that holds for a while (a deep link being handled, the engagement state ...): added with
 * Logger.addContext, it is attached to every event logged until Logger.removeContext.
 */
abstract class CLContext(private val type: String) : JsonSerializer {
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("type", type)
        return json
    }
}
