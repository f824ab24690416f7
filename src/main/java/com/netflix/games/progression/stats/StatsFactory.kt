package com.netflix.games.progression.stats

import android.content.Context
import com.netflix.games.progression.stats.dao.StatDaoImpl
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.database.DatabaseProvider

internal object StatsFactory {
    @JvmStatic
    fun create(
        client: DatabaseProvider,
        context: Context,
        platform: NetflixPlatform,
    ): DefaultStatsApi {
        // Each call builds a fresh repository and DAO, so separate calls share no in-memory state.
        return DefaultStatsApi(
            repository =
                StatsRepository(
                    statDao = StatDaoImpl(client = client),
                    context = context,
                    platform = platform,
                ),
        )
    }
}
