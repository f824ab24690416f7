package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.user.UserAgent

internal class LoginStateListener(private val handler: LoginAwareNotificationHandler, private val userListener: UserLoginCallback) :
    UserAgentCallback {
    /**
     * On error, loggedIn stays false and no login listener is attached.
     */
    override fun onUserAgentError(status: Status) = Unit

    override fun onUserAgentReady(userAgent: UserAgent) {
        // Covers a user who was logged in before this listener ran. Later changes arrive through
        // userListener.
        if (userAgent.isUserLoggedIn) {
            handler.loggedIn = true

            handler.pending?.onLoggedIn()
        }
        userAgent.addListener(userListener)
    }
}
