/*
 * Builds a GameData from a JSON object whose nested appid object supplies id, version and key; a
 * missing required field raises JSONException.
 */
package com.netflix.nfgsdk.internal.gamedata

import org.json.JSONException
import org.json.JSONObject

data class GameData(val appId: AppId, val kmgm: String, val backtrace: String) {
    companion object {
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject) =
            with(json.getJSONObject("appid")) {
                val appId = AppId(
                    getString("id"),
                    getInt("version"),
                    getString("key")
                )
                // The backtrace field is required, while a missing kmgm becomes an empty string
                // instead of failing.
                GameData(appId, backtrace = json.getString("backtrace"), kmgm = json.optString("kmgm", ""))
            }
    }
}
