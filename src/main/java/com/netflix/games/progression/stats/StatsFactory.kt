/*
 * Wires the default stats API: a StatsManager built from the context and platform becomes the
 * repository behind DefaultStatsApi.
 */
package com.netflix.games.progression.stats

import android.content.Context
import com.netflix.games.progression.stats.logging.StatsLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.session.GameSession

internal object StatsFactory {
    @JvmStatic
    fun create(
        context: Context,
        platform: NetflixPlatform,
    ): DefaultStatsApi {
        return DefaultStatsApi(
            repository =
                StatsManager(
                    metrics = StatsLogger(platform.services().getAgent(GameSession::class.java)),
                    context = context,
                    platform = platform,
                ),
        )
    }
}
