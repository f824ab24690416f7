/*
 * Holds the same four values as PreferredLanguageReset, playerId, source, SDK type and tracking
 * info, and writes them under the same keys. Only the context type string given to addContextType
 * tells the two apart.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.PreferredLanguageResetCached. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class PreferredLanguageResetCached(
    val playerId: Any?,
    val source: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    /**
     * This string is the one thing separating this event from PreferredLanguageReset, whose fields
     * and JSON keys match.
     */
    init {
        addContextType("game.PreferredLanguageResetCached")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "playerId", playerId)
        ExtCLUtils.addObjectToJson(json, "source", source)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
