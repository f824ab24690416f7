package com.netflix.mediaclient.ui.auth.welcome.guestmode

import com.netflix.cl.model.event.session.Session

/**
 * Client logging of the welcome screen's guest choices: play as guest (a session that ends in
 * success or failure), sign in, and the billboard being shown.
 */
interface WelcomeGuestCl {
    /** Starts the play-as-guest session; pass the result to the success or failure call. */
    fun logPlayAsGuestSessionStart(): Session
    fun logPlayAsGuestCSessionSuccessful(session: Session)
    fun logPlayAsGuestCSessionFailed(session: Session, errorCode: String)
    fun logSignIn()
    fun logBillboardImpression()
}
