/*
 * Turns each moderation logging call into a client-logging event on the injected ClLogger, which
 * defaults to a new ClLoggerImpl. A button press sends one Selected event with a fixed view and
 * command. A navigation opens a Navigate session; the caller keeps it and later passes it to
 * either the end or the failed method.
 */
package com.netflix.mediaclient.ui.moderation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl

/**
 * Logs the moderation screen's events through a [ClLogger]: a button press is a Selected event on
 * the button's view, a navigation is a Navigate session.
 */
class ModerationCLImpl(
    private val logger: ClLogger = ClLoggerImpl(),
) : ModerationCL {

    override fun logModerationAcknowledgementButtonPressed(parentView: AppView) {
        logger.logEvent(Selected(AppView.gameAcknowledgeModerationButton, parentView, CommandValue.SelectCommand))
    }

    /**
     * Unlike the other two buttons, this one logs BackCommand instead of SelectCommand.
     */
    override fun logBackButtonPressed(parentView: AppView) {
        logger.logEvent(Selected(AppView.backButton, parentView, CommandValue.BackCommand))
    }

    override fun logViewCommunityGuidelinesButtonPressed(parentView: AppView) {
        logger.logEvent(Selected(AppView.communityGuideline, parentView, CommandValue.SelectCommand))
    }

    override fun logNavigateStart(view: AppView, parentView: AppView, command: CommandValue): Session {
        // The fourth Navigate argument is passed as null.
        val session = Navigate(view, parentView, command, null)
        logger.startSession(session)
        // The caller must keep this instance, since ending or failing the session uses the same
        // object.
        return session
    }

    override fun logNavigateEnd(session: Session) {
        // Wrapped in SessionEnded, this marks a normal close, in contrast to ActionFailed below.
        logger.endSession(SessionEnded(session))
    }

    /** Closes the session with ActionFailed carrying [reason]. */
    override fun logNavigateFailed(session: Session, reason: String) {
        logger.endSession(ActionFailed(session, reason))
    }
}
