package com.netflix.mediaclient.ui.auth.welcome.guestmode

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl

/**
 * [WelcomeGuestCl] on a [ClLogger]. The welcome screen is the non-member home; play as guest is
 * its play button, and the billboard its game art.
 */
class WelcomeGuestClImpl(
    private val logger: ClLogger = ClLoggerImpl(),
) : WelcomeGuestCl {

    override fun logPlayAsGuestSessionStart(): Session {
        val session = Navigate(AppView.playGameButton, AppView.nonMemberHome, null, null)
        logger.startSession(session)
        return session
    }

    override fun logPlayAsGuestCSessionSuccessful(session: Session) {
        logger.endSession(SessionEnded(session))
    }

    /** Closes the session with ActionFailed carrying [errorCode]. */
    override fun logPlayAsGuestCSessionFailed(session: Session, errorCode: String) {
        logger.endSession(ActionFailed(session, errorCode))
    }

    override fun logSignIn() {
        logger.logEvent(Selected(AppView.signInButton, AppView.nonMemberHome, CommandValue.SelectCommand, null))
    }

    override fun logBillboardImpression() {
        logger.logEvent(Presented(AppView.boxArt, false, null))
    }
}
