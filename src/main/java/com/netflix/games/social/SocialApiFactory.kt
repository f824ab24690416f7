/*
 * Builds a SocialApi by wrapping a new SocialServiceImpl, made from the given arguments, in
 * SocialApiImpl with the same logger.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.games.logging.Logger
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

object SocialApiFactory {

    @JvmStatic
    fun create(
        context: Context,
        userAgent: UserAgent,
        features: SocialFeatures,
        config: SdkConfigAgent,
        logger: Logger,
    ): SocialApi = SocialApiImpl(
        SocialServiceImpl(context, userAgent, features, config, logger),
        logger,
    )
}
