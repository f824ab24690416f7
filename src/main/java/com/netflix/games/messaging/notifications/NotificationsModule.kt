/*
 * Factory functions that wire the notification pieces together. createNotificationsApi starts the
 * platform, then builds the preference store, FCM provider and login-aware handler into the API.
 * The setup function builds the push client with its own FCM provider.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.fcm.FcmMessagingProvider
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.SdkLogger
import com.netflix.games.messaging.core.NotificationOptions
import com.netflix.games.messaging.core.NotificationsApiImpl
import com.netflix.games.messaging.core.NotificationsController
import com.netflix.games.messaging.core.PushClient
import com.netflix.mediaclient.service.NetflixPlatform

object NotificationsModule {
    /**
     * Only wraps the push client and logger in a new controller.
     */
    fun buildMetric(
        sdkAliveControl: PushClient,
        logger: SdkLogger
    ): NotificationsController {
        return NotificationsController(sdkAliveControl, logger)
    }

    fun createNotificationsApi(
        context: Context,
        logger: SdkLogger,
        NotificationsController: NotificationsController,
        sdkAliveControl: PushClient,
        gameInProgressLookup: NotificationOptions,
        netflixPlatform: NetflixPlatform,
    ): NotificationsApi {
        // Starts the platform before LoginAwareNotificationHandler adds its listener to it below.
        netflixPlatform.ensureStarted()
        return NotificationsApiImpl(
            NotificationsStoreImpl(context, logger),
            NotificationsController,
            sdkAliveControl,
            gameInProgressLookup,
            FcmMessagingProvider.provide(),
            LoginAwareNotificationHandler(netflixPlatform),
            logger,
        )
    }

    /**
     * Calls FcmMessagingProvider.provide() separately from createNotificationsApi.
     */
    fun createNotificationsSetup(
        context: Context,
        client: ClLogger,
        logger: SdkLogger,
    ): PushClient = NotificationsSetup(context, client, logger, fcmMessaging = FcmMessagingProvider.provide())
}
