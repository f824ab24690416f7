package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.SignedInFailedWithErrors. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class SignedInFailedWithErrors(
    val errorDetails: ErrorDetails?,
    val authType: AuthType?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.SignedInFailedWithErrors")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addObjectToJson(json, "authType", authType)
        return json
    }
}
