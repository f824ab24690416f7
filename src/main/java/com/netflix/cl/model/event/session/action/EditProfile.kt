/*
 * Records a profile-editing action as an Action subclass: the view and parent view, the profile
 * GUID, a ProfileSettings object and the command involved. init tags the context type, and
 * toJSONObject extends Action's JSON with the six fields.
 */
package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ProfileSettings
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL action session action.EditProfile. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class EditProfile(
    val view: AppView?,
    val profileGuid: String?,
    val parentView: AppView?,
    val profileSettings: ProfileSettings?,
    val command: CommandValue?,
    val trackingInfo: TrackingInfo?,
) : Action() {
    init {
        addContextType("action.EditProfile")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        // profileGuid is the only String field, so it is the only one sent through
        // addStringToJson.
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid)
        ExtCLUtils.addObjectToJson(json, "parentView", parentView)
        ExtCLUtils.addObjectToJson(json, "profileSettings", profileSettings)
        ExtCLUtils.addObjectToJson(json, "command", command)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
