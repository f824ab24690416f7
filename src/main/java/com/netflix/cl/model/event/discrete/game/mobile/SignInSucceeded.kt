package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.SignInSucceeded. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SignInSucceeded(
    val authType: AuthType?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.SignInSucceeded")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "authType", authType)
        return json
    }
}
