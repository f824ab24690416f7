package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.SignedOut. Each field goes into the JSON under its own name; null fields
 * are left out.
 */
class SignedOut(
    val reason: String?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.SignedOut")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "reason", reason)
        return json
    }
}
