package com.netflix.games.social

import android.content.Context
import com.netflix.games.config.GamesConfig
import com.netflix.games.logging.GamesLogger
import com.netflix.mediaclient.service.user.UserAgent

object SocialApiFactory {

    @JvmStatic
    fun create(
        context: Context,
        userAgent: UserAgent,
        dataSource: SocialDataSource,
        config: GamesConfig,
        logger: GamesLogger,
    ): SocialApi = LoggingSocialApi(
        SocialApiImpl(context, userAgent, dataSource, config, logger),
        logger,
    )
}
