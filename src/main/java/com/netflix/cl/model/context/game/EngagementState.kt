package com.netflix.cl.model.context.game

import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.game.mobile.EngagementType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL context EngagementState. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class EngagementState(
    val engagementType: EngagementType?,
) : CLContext("EngagementState") {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "engagementType", engagementType)
        return json
    }
}
