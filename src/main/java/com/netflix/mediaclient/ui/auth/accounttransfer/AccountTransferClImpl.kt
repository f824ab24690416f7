/*
 * Records analytics events for the progress-transfer flow through the injected ClLogger. Button
 * choices are logged as single Selected events. Navigations start a Navigate session and return
 * it, so the caller can later close it with SessionEnded on success or with ActionFailed and an
 * error code on failure. Only the confirmation Presentation session is held inside the class, in
 * confirmationSession, so logPresentationConfirmationStart must run before
 * logPresentationConfirmationEnd for an end event to be sent.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.Presentation
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl

/**
 * The logger defaults to a new ClLoggerImpl, and callers may pass any other ClLogger in its place.
 */
class AccountTransferClImpl(
    private val logger: ClLogger = ClLoggerImpl(),
): AccountTransferCl {

    /**
     * Holds the open confirmation Presentation between its start and end calls, and null means
     * none is open.
     */
    private var confirmationSession: Session? = null

    override fun logSelectedGuestProgress() {
        logger.logEvent(
            Selected(
                AppView.keepGuestProgressButton,
                AppView.gameProgressTransfer,
                CommandValue.SelectCommand,
                null,
            )
        )
    }

    override fun logSelectedMemberProgress() {
        logger.logEvent(
            Selected(
                AppView.keepRegisteredMemberProgressButton,
                AppView.gameProgressTransfer,
                CommandValue.SelectCommand,
                null,
            )
        )
    }

    /**
     * Nothing here keeps the returned session, so the caller must hold it and pass it to
     * logNavigateConfirmationBackEnd.
     */
    override fun logNavigateConfirmationBackStart(): Session {
        val session = Navigate(
            AppView.backButton,
            AppView.moveToProfileConfirmation,
            null,
            null,
        )
        logger.startSession(session)
        return session
    }
    override fun logNavigateConfirmationBackEnd(session: Session) {
        logger.endSession(SessionEnded(session))
    }

    /**
     * Builds the same Navigate values as logNavigateConfirmationContinue (continue button on
     * gameProgressTransfer), so only the method the caller picks tells the two flows apart.
     */
    override fun logNavigateMergeContinue(): Session {
        val session = Navigate(
            AppView.continueButton,
            AppView.gameProgressTransfer,
            null,
            null,
        )
        logger.startSession(session)
        return session
    }

    override fun logNavigateMergeContinueSuccess(session: Session) {
        logger.endSession(SessionEnded(session))
    }

    /**
     * Closes the session with ActionFailed carrying the caller's errorCode rather than
     * SessionEnded, which marks the navigation as failed.
     */
    override fun logNavigateMergeContinueFailure(session: Session, errorCode: String) {
        logger.endSession(ActionFailed(session, errorCode))
    }

    override fun logNavigateConfirmationContinue(): Session {
        val session = Navigate(
            AppView.continueButton,
            AppView.gameProgressTransfer,
            null,
            null,
        )
        logger.startSession(session)
        return session
    }

    override fun logNavigateConfirmationContinueSuccess(session: Session) {
        logger.endSession(SessionEnded(session))
    }

    override fun logNavigateConfirmationContinueFailure(session: Session, errorCode: String) {
        logger.endSession(ActionFailed(session, errorCode))
    }

    /**
     * Opens and closes the session in one call, so no Session is returned and no end call is
     * needed.
     */
    override fun logNavigateBack() {
        val session = Navigate(
            AppView.backButton,
            AppView.gameProgressTransfer,
            null,
            null,
        )
        logger.startSession(session)
        logger.endSession(SessionEnded(session))
    }

    override fun logPresentationConfirmationStart() {
        val presentation = Presentation(
            AppView.moveToProfileConfirmation,
            null,
        )
        logger.startSession(presentation)
        confirmationSession = presentation
    }

    override fun logPresentationConfirmationEnd() {
        // The block runs only while a session is open, and clearing the field afterwards makes a
        // repeated end call log nothing.
        confirmationSession?.also {
            logger.endSession(SessionEnded(it))
            confirmationSession = null
        }
    }
}
