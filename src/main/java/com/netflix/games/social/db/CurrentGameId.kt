package com.netflix.games.social.db

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Gives the id of the game being played, which the social database compares with a friend's
 * presence app id (is the friend playing this game?); null when it is not known.
 */
internal typealias CurrentGameIdSupplier = suspend () -> Int?

/**
 * The running game's id from the SDK config agent's game info; null before the platform and its
 * config agent exist or when the backend gave no game info.
 */
internal suspend fun defaultGameIdProvider(): Int? {
    val agent = NetflixPlatformProvider.getNetflixPlatform()?.services()
        ?.getAgent(SdkConfigAgent::class.java) ?: return null
    return agent.fetchGameInfo()?.gameId
}
