package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.ServePlayerAutoGenHandle. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class ServePlayerAutoGenHandle(
    val handle: Any?,
    val sdkVersion: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.ServePlayerAutoGenHandle")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "handle", handle)
        // sdkVersion is the one String field and uses the string helper, while the handle stays
        // Any? and goes through the object helper.
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
