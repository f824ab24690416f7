/*
 * Builds the logging action for opening a game web view: construction tags it with its context
 * type, and toJSONObject later extends the base Action's JSON with the eight constructor values.
 * All fields are read-only vals, so each serialization writes the same set.
 */
package com.netflix.cl.model.event.session.action.game.webview

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.action.Action
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL action session action.game.webview.OpenView. Each field goes into the JSON under its own
 * name; null fields are left out.
 */
class OpenView(
    val metricId: Long?,
    val view: AppView?,
    val parentView: AppView?,
    val contentView: AppView?,
    val gamePlaySessionId: String?,
    val surface: Any?,
    val sdkVersion: String?,
    val trackingInfo: TrackingInfo?,
) : Action() {
    init {
        // Runs once per instance during construction, before any caller can reach toJSONObject.
        addContextType("action.game.webview.OpenView")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Starts from the parent's JSON so the base Action entries stay and these keys are added
        // on top.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "metricId", metricId)
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "parentView", parentView)
        ExtCLUtils.addObjectToJson(json, "contentView", contentView)
        // The two String fields use the string helper; every other field, the Long metricId
        // included, uses the object helper.
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "surface", surface)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
