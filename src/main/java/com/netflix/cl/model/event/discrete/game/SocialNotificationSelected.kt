/*
 * Carries a command, a view, a notification id and a detail string for a selected social
 * notification. Init passes the context type string to addContextType, and toJSONObject adds the
 * four values to the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.SocialNotificationSelected. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class SocialNotificationSelected(
    val command: CommandValue?,
    val view: AppView?,
    val notificationId: String?,
    val detail: String?,
) : DiscreteEvent() {
    init {
        addContextType("game.SocialNotificationSelected")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "command", command)
        ExtCLUtils.addObjectToJson(json, "view", view)
        // The two String fields use addStringToJson; command and view go through addObjectToJson.
        ExtCLUtils.addStringToJson(json, "notificationId", notificationId)
        ExtCLUtils.addStringToJson(json, "detail", detail)
        return json
    }
}
