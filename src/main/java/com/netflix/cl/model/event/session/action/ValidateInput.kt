/*
 * Logs an input-validation action: the raw value entered, its InputKind, the view, the command and
 * tracking info, on top of Action's JSON. init registers the context type at construction, and
 * toJSONObject adds the five fields in constructor order.
 */
package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.InputKind
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL action session action.ValidateInput. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class ValidateInput(
    val value: String?,
    val inputKind: InputKind?,
    val view: AppView?,
    val command: CommandValue?,
    val trackingInfo: TrackingInfo?,
) : Action() {
    init {
        addContextType("action.ValidateInput")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // value is the input as a String; this method neither masks nor trims it before passing it
        // to addStringToJson.
        ExtCLUtils.addStringToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "inputKind", inputKind)
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "command", command)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
