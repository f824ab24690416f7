package com.netflix.games.messaging.deeplinks

import com.netflix.games.logging.Logger
import com.netflix.games.messaging.impl.DeepLinksClientImpl
import com.netflix.games.player.access.PlayerAccessApi
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Callers receive the client over the deep links service, both logging to the same logger.
 * JvmStatic lets Java call create without going through INSTANCE.
 */
internal object DeepLinksApiFactory {
    @JvmStatic
    fun create(logger: Logger, userAgent: UserAgent, playerAccess: PlayerAccessApi): DeepLinksApi =
        DeepLinksClientImpl(
            DeepLinksServiceImpl(logger = logger, userAgent = userAgent, playerAccess = playerAccess),
            logger)
}
