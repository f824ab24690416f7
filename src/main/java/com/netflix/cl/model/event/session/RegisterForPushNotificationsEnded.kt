/*
 * Closes a push-notification registration session and records its outcome: cancel flag, token,
 * repository, login state, registration type, enabled flags and result. It uses SessionEnded's
 * Session? constructor, which copies registrationEvent?.id into sessionId at construction. The
 * session must therefore already have been started for its id to be logged; later changes to that
 * session do not affect this event.
 */
package com.netflix.cl.model.event.session

import com.netflix.cl.model.PushNotificationsRegistrationType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event RegisterForPushNotificationsEnded. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class RegisterForPushNotificationsEnded(
    registrationEvent: Session?,
    val isCanceled: Boolean?,
    val registrationToken: String?,
    val repository: String?,
    val isUserLoggedIn: Boolean?,
    val registrationType: PushNotificationsRegistrationType?,
    val notificationsEnabled: Boolean?,
    val isEnabled: Boolean?,
    val result: String?,
) : SessionEnded(registrationEvent) {
    /**
     * SessionEnded's init runs first, so "SessionEnded" precedes this context type.
     */
    init {
        addContextType("RegisterForPushNotificationsEnded")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // The parent JSON carries sessionId via putOpt, so when registrationEvent was null or
        // never started that key is simply absent. The fields below are still added either way.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "isCanceled", isCanceled)
        ExtCLUtils.addStringToJson(json, "registrationToken", registrationToken)
        ExtCLUtils.addStringToJson(json, "repository", repository)
        ExtCLUtils.addObjectToJson(json, "isUserLoggedIn", isUserLoggedIn)
        ExtCLUtils.addObjectToJson(json, "registrationType", registrationType)
        ExtCLUtils.addObjectToJson(json, "notificationsEnabled", notificationsEnabled)
        ExtCLUtils.addObjectToJson(json, "isEnabled", isEnabled)
        ExtCLUtils.addStringToJson(json, "result", result)
        return json
    }
}
