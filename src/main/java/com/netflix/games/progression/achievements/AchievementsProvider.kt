/*
 * Factory for the public achievements API. It builds the service from the platform, config and
 * logger, then wraps it in AchievementsApiImpl, which shares the same logger.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.config.GameConfig
import com.netflix.games.logging.GameLogger
import com.netflix.mediaclient.service.NetflixPlatform

object AchievementsProvider {
    fun create(
        platform: NetflixPlatform,
        config: GameConfig,
        metrics: GameLogger,
    ): AchievementsApi {
        return AchievementsApiImpl(
            AchievementsServiceImpl(
                platform,
                config,
                metrics
            ),
            metrics
        )
    }
}
