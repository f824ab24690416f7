package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.fcm.FcmConfig
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.SdkLogger
import com.netflix.games.messaging.client.NotificationsClientImpl
import com.netflix.games.messaging.services.NotificationRegisterer
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * Builds the game's notifications client over the notifications service; the client, the token store, the
 * registerer and the notification manager all log to the same logger. Automatic onboarding follows
 * [FcmConfig.isMessagingOnboardingEnabled], and waits for a signed-in user through [LoginAwareNotificationHandler].
 * JvmStatic lets Java call create without going through INSTANCE.
 */
object NotificationsApiFactory {
    @JvmStatic
    fun create(context: Context, platform: NetflixPlatform, clLogger: ClLogger, logger: SdkLogger): NotificationsApi {
        val onboardingEnabled = FcmConfig.isMessagingOnboardingEnabled()
        val service = NotificationsServiceImpl(context, clLogger, logger, isEnabled = onboardingEnabled)
        return NotificationsClientImpl(
            NotificationsStoreImpl(context, logger),
            NotificationRegisterer(service, logger),
            service,
            NotificationManagerImpl(context, logger),
            onboardingEnabled,
            LoginAwareNotificationHandler(platform),
            logger,
        )
    }
}
