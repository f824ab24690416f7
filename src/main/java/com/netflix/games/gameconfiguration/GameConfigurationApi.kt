package com.netflix.games.gameconfiguration

import com.netflix.games.Callback

/**
 * The game's experimentation config: the player's config for a custom context of key-value pairs,
 * as the backend's JSON string.
 */
interface GameConfigurationApi {
    fun getExperimentationPlayerConfig(params: Map<String, String>, callback: Callback<String>)
}
