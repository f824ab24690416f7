/*
 * Represents a navigation action from a parent view through a view with a command, keeping all
 * four values private. Three of them have explicit getters. trackingInfo has none, so outside code
 * can see it only in the JSON that toJSONObject builds on top of Action's.
 */
package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * The action of moving from [parentView] through [view] (usually a button) to another screen.
 */
class Navigate(
    private val view: AppView?,
    private val parentView: AppView?,
    private val command: CommandValue?,
    private val trackingInfo: TrackingInfo?,
) : Action() {
    init {
        addContextType("Navigate")
    }

    /**
     * Getters are written by hand because the properties are private; Java callers see them as
     * ordinary getView, getParentView and getCommand methods.
     */
    fun getView(): AppView? = view

    fun getParentView(): AppView? = parentView

    fun getCommand(): CommandValue? = command

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "parentView", parentView)
        ExtCLUtils.addObjectToJson(json, "command", command)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
