/*
 * Carries a selected achievement notification: the view, achievement ids, metadata, the command
 * and a source string, with SDK and tracking info. Init passes the context type string to
 * addContextType; toJSONObject adds the seven values onto the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.AchievementNotificationSelected. Each field goes into the JSON under its
 * own name; null fields are left out.
 */
class AchievementNotificationSelected(
    val view: AppView?,
    val achievementIds: Array<*>?,
    val metadata: AchievementMetadata?,
    val command: CommandValue?,
    val source: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.AchievementNotificationSelected")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // There is no gamePlaySessionId field, unlike the achievement start and end events, so
        // none is written from here.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "view", view)
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds)
        ExtCLUtils.addObjectToJson(json, "metadata", metadata)
        ExtCLUtils.addObjectToJson(json, "command", command)
        // source is the only String here and the only value passed through addStringToJson.
        ExtCLUtils.addStringToJson(json, "source", source)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
