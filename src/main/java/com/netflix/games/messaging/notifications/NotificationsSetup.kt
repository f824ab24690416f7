package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.SdkLogger
import com.netflix.games.messaging.core.PushClient
import com.netflix.games.messaging.services.TokenService
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * The push client over the notifications service; [fcmMessaging] turns automatic messaging
 * onboarding on, as in [NotificationsApiFactory].
 */
internal fun NotificationsSetup(
    context: Context,
    client: ClLogger,
    logger: SdkLogger,
    fcmMessaging: Boolean,
): PushClient = object : PushClient, TokenService by NotificationsServiceImpl(context, client, logger, isEnabled = fcmMessaging) {}

// Starts the platform if it is not started yet: hands on to NetflixPlatform.initialize, which
// returns at once when the platform has started.
internal fun NetflixPlatform.ensureStarted() = initialize()
