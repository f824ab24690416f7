package com.netflix.mediaclient.ui.moderation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.session.Session

/**
 * Client logging of the moderation screen: the buttons the player presses and the navigation
 * sessions they start. A session returned by [logNavigateStart] is closed by [logNavigateEnd] or
 * [logNavigateFailed].
 */
interface ModerationCL {
    fun logModerationAcknowledgementButtonPressed(parentView: AppView)

    fun logBackButtonPressed(parentView: AppView)

    fun logViewCommunityGuidelinesButtonPressed(parentView: AppView)

    fun logNavigateStart(view: AppView, parentView: AppView, command: CommandValue): Session

    fun logNavigateEnd(session: Session)

    fun logNavigateFailed(session: Session, reason: String)
}
