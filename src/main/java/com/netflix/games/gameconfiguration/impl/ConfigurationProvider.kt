package com.netflix.games.gameconfiguration.impl

import com.netflix.games.NetflixResult

/**
 * Fetches the game's configuration for a custom context.
 */
internal interface ConfigurationProvider {
    suspend fun fetchConfiguration(customContext: Map<String, String>): NetflixResult<String>
}
