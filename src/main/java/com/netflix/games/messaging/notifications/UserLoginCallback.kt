package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter

internal class UserLoginCallback(private val handler: LoginAwareNotificationHandler) : UserStatusListenerAdapter() {

    override fun onLogin() {
        // The flag is set first so a callback registered later gets the login replayed.
        handler.loggedIn = true
        
        handler.pending?.onLoggedIn()
    }

    override fun onLogout(reason: UserAgent.LogoutReason?) {
        // Once logged out, callbacks registered afterwards get no login replay.
        handler.loggedIn = false
        handler.pending?.onLoggedOut()
    }
}
