package com.netflix.mediaclient.ui.menu

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.cl.ErrorReporter

/**
 * Client logging of the menu: the player's taps on its entries as Selected events, and the
 * menu's failures (help URL, platform) through the CL error reporter with their numeric code.
 * [gamePlaySessionId] is the play session the menu was opened in.
 */
class MenuCL(val gamePlaySessionId: String?) {

    private val errorReporter = ErrorReporter(ClLoggerImpl())

    /**
     * Reports [message] as a network error with [code] (negative codes are the menu's own, a
     * positive one the server's).
     */
    fun logErrorOccurred(message: String, code: Int) {
        errorReporter.reportError(ErrorType.network, message, code.toString())
    }

    fun logFriendsListTapped() {
        Logger.logEvent(Selected(AppView.gameSocialFriendsList, null, CommandValue.SelectCommand, null))
    }

    fun logAchievementsTapped() {
        Logger.logEvent(Selected(AppView.netflixGameMenu, null, CommandValue.SelectCommand, null))
    }

    fun logGuestStartMembershipButtonClicked() {
        Logger.logEvent(Selected(AppView.signUpOrCheckAccount, null, CommandValue.SelectCommand, null))
    }

    fun logGuestSignInButtonClicked() {
        Logger.logEvent(Selected(AppView.signInButton, null, CommandValue.SelectCommand, null))
    }
}
