package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event action.ActionFailed. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class ActionFailed(
    session: Session?,
    val errorCode: String?,
) : SessionEnded(session) {
    init {
        addContextType("action.ActionFailed")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode)
        return json
    }
}
