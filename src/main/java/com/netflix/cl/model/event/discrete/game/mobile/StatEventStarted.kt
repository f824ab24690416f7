/*
 * Records the start of a stat event in the mobile game SDK: a stat item, its service, a free-form
 * category and the game session identifiers. The init block registers the context type at
 * construction, after DiscreteEvent's own. toJSONObject adds the six fields after the base keys;
 * all fields are read-only once built.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.StatEventStarted. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class StatEventStarted(
    val stat: StatItem?,
    val service: StatsService?,
    val category: Any?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.StatEventStarted")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "stat", stat)
        ExtCLUtils.addObjectToJson(json, "service", service)
        // category is typed Any?, so whatever the caller passes, including a nested object, is
        // given as is to addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "category", category)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
