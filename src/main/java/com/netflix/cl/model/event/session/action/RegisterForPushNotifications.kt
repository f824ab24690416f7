/*
 * Logs a push-notification registration action with its view, parent view, command and tracking
 * info, which toJSONObject appends to Action's JSON. The field set matches Navigate's, but here
 * the properties are public vals.
 */
package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL action session action.RegisterForPushNotifications. Each field goes into the JSON under its
 * own name; null fields are left out.
 */
class RegisterForPushNotifications(
    val view: AppView?,
    val parentView: AppView?,
    val command: CommandValue?,
    val trackingInfo: TrackingInfo?,
) : Action() {
    init {
        addContextType("action.RegisterForPushNotifications")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Action's JSON is built first, so the shared action keys are present before these four
        // are added.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "parentView", parentView)
        ExtCLUtils.addObjectToJson(json, "command", command)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
