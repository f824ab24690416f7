package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.social.ui.models.OnlineVisibilitySetting

/**
 * CL logging of the actions the social screens take (the selection a user makes on a screen).
 */
interface SocialLogger {
    /** Logs that [view] was selected on the screen [parentView]. */
    fun logAction(parentView: AppView?, view: AppView)
}

/**
 * Logs the action as a CL Selected event, as SocialClImpl.logSelectedEvent does.
 */
class DefaultSocialLogger(
    private val logger: ClLogger = ClLoggerImpl(),
) : SocialLogger {
    override fun logAction(parentView: AppView?, view: AppView) {
        logger.logEvent(
            Selected(
                view = view,
                parentView = parentView,
                command = CommandValue.SelectCommand
            )
        )
    }
}

/** The CL toggle view logged for a visibility setting (as WebViewMappers' visibilityAppView). */
fun toLogValue(setting: OnlineVisibilitySetting): AppView = when (setting) {
    OnlineVisibilitySetting.ONLY_YOU -> AppView.socialOnlineVisibilitySelfOnlyButton
    OnlineVisibilitySetting.ONLY_FRIENDS -> AppView.socialOnlineVisibilityFriendsOnlyButton
}
