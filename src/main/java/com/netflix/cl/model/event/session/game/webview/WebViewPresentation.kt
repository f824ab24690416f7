/*
 * Builds the JSON for a web-view presentation session. It takes the object the base Session
 * produces and adds five optional fields, leaving out any that are null.
 */
package com.netflix.cl.model.event.session.game.webview

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL session game.webview.WebViewPresentation. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class WebViewPresentation(
    val metricId: Long?,
    val gamePlaySessionId: String?,
    val sdkVersion: String?,
    val view: AppView?,
    val trackingInfo: TrackingInfo?,
) : Session() {
    init {
        // Runs at construction, so every instance carries this context type before toJSONObject is
        // ever called.
        addContextType("game.webview.WebViewPresentation")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Keys are added on top of the base session's JSON; JSONObject.put replaces any existing
        // key with the same name.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "metricId", metricId)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        // addObjectToJson converts view and trackingInfo by their runtime type: a JsonSerializer
        // is written through its own toJSONObject, and anything else follows the other cases in
        // toJsonValue.
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
