/*
 * Implements NotificationTracker by turning each presented or selected notification into a
 * discrete CL event and passing it to the logger. Both methods build their event from the same
 * AppView, id and detail. Only selection adds the SelectCommand value.
 */
package com.netflix.games.social.notifications

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.game.SocialNotificationPresented
import com.netflix.cl.model.event.discrete.game.SocialNotificationSelected
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl

/**
 * Logger defaults to ClLoggerImpl; pass another ClLogger to capture events elsewhere.
 */
internal class ClNotificationTracker(
    private val logger: ClLogger = ClLoggerImpl(),
) : NotificationTracker {
    override fun trackPresented(appView: AppView, id: String, detail: String?) {
        val event: DiscreteEvent = SocialNotificationPresented(
            appView,
            id,
            detail,
        )
        logger.logEvent(event)
    }

    /**
     * detail is forwarded unchanged and may be null, just as in trackPresented.
     */
    override fun trackSelected(appView: AppView, id: String, detail: String?) {
        val event: DiscreteEvent = SocialNotificationSelected(
            CommandValue.SelectCommand,
            appView,
            id,
            detail,
        )
        logger.logEvent(event)
    }
}
