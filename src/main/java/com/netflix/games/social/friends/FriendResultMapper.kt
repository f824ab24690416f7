package com.netflix.games.social.friends

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SystemMetricsCollector
import com.netflix.games.social.operations.toUiModels
import com.netflix.games.social.ui.models.SocialPlayer

/**
 * The friends list as UI players: hands on to the server-entry mapping the other player lists use
 * ([toUiModels]).
 */
internal object FriendResultMapper {
    fun toSocialPlayers(result: NetflixResult<List<SystemMetricsCollector>>): NetflixResult<List<SocialPlayer>> =
        result.toUiModels()
}
