/*
 * Starts the push-messaging service each time a user agent is added to the registry. It passes in
 * that agent, the host's config and messaging router, push settings built from the registry's
 * settings, and the notification-permission flow.
 */
package com.netflix.games.internal

import com.netflix.fcm.FcmService
import com.netflix.games.messaging.routing.MessageRouter
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.createFcmConfig
import com.netflix.mediaclient.service.IAgentListenerCallback
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NotificationPermissionStateManager

/**
 * Handle agent state and lifetime.
 */
internal class GamesAgentCallback(private val host: GamesHost) : IAgentListenerCallback {
    override fun onAgentAddedToRegistry(agent: UserAgent) {
        host.checkThread()
        // Throws IllegalArgumentException when no FcmService is registered, so start never runs
        // without one.
        val fcm = requireNotNull(host.registry.services.getService(FcmService::class.java))
        fcm.start(
            userAgent = agent,
            config = host.config,
            messageRouter = host.messaging as MessageRouter,
            fcmConfig = createFcmConfig(host.registry.services.settings),
            notificationPermission = NotificationPermissionStateManager.notificationPermissionFlow()
        )
    }

    override fun onAgentRemovedFromRegistry(status: Status) {
    }
}
