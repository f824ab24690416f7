/*
 * Keeps the handler's loggedIn flag in step with login and logout events and forwards them to any
 * pending listener as onEnabled or onDisabled.
 */
package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.SimpleUserStatusListener

internal class UserLoginCallback(private val handler: LoginAwareNotificationHandler) : SimpleUserStatusListener() {

    override fun onLogin() {
        handler.loggedIn = true
        
        handler.pending?.onEnabled()
    }

    override fun onLogout(reason: UserAgent.LogoutReason?) {
        handler.loggedIn = false
        // With no listener set yet, only the flag changes.
        handler.pending?.onDisabled()
    }
}
