/*
 * Builds a ProfilesApi by passing the results of createMetrics and isValid, plus the games
 * metrics, to CompositeMetricsCollectorBuilder.
 */
package com.netflix.games.player.profiles

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

object ProfilesApiFactory {
    /**
     * Only createMetrics receives the SdkConfigAgent, and both helpers share the same platform,
     * user agent, service metrics, logger and games metrics.
     */
    @JvmStatic
    fun createProfilesApi(
        platform: NetflixPlatform,
        userAgent: UserAgent,
        serviceMetrics: com.netflix.mediaclient.service.CompositeMetrics,
        sdkConfigAgent: SdkConfigAgent,
        logger: ClLogger,
        gamesMetrics: com.netflix.games.a.CompositeMetrics,
    ): ProfilesApi =
        CompositeMetricsCollectorBuilder(
            createMetrics(
                platform,
                userAgent,
                serviceMetrics,
                sdkConfigAgent,
                logger,
                gamesMetrics,
            ),
            isValid(
                platform,
                userAgent,
                serviceMetrics,
                logger,
                gamesMetrics,
            ),
            gamesMetrics,
        )
}
