/*
 * Models a session tied to one screen, holding the view and tracking info privately and exposing
 * them through explicit getters. Its JSON is Session's JSON, including the session id once
 * started, plus view and trackingInfo.
 */
package com.netflix.cl.model.event.session

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * A session that lasts while a screen ([view]) is shown.
 */
class NavigationLevel(
    private val view: AppView?,
    private val trackingInfo: TrackingInfo?,
) : Session() {
    init {
        // Session's init has already added "Session", so this type comes after it.
        addContextType("NavigationLevel")
    }

    /**
     * The properties are private vals, so these hand-written functions are their only outside
     * access, and Java sees them as ordinary getters.
     */
    fun getView(): AppView? = view

    fun getTrackingInfo(): TrackingInfo? = trackingInfo

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
