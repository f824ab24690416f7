package com.netflix.cl.model.game

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL value AchievementMetadata. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class AchievementMetadata(
    val unlockedAchievementIds: Array<*>?,
    val achievementStates: Array<*>?,
    val lockedAchievementIds: Array<*>?,
) : JsonSerializer {

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        ExtCLUtils.addObjectToJson(json, "unlockedAchievementIds", unlockedAchievementIds)
        ExtCLUtils.addObjectToJson(json, "achievementStates", achievementStates)
        ExtCLUtils.addObjectToJson(json, "lockedAchievementIds", lockedAchievementIds)
        return json
    }
}
