/*
 * After platform initialization, marks the shared handler as logged in if the user already is and
 * enables its pending listener. It then subscribes UserLoginCallback for later changes.
 */
package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.user.UserAgent

internal class LoginStateListener(private val handler: LoginAwareNotificationHandler, private val userListener: UserLoginCallback) :
    NetflixPlatformListener {
    /**
     * On failure, loggedIn stays false and no user listener is registered.
     */
    override fun onInitializationFailed(status: Status) = Unit

    override fun onInitialized(userAgent: UserAgent) {
        if (userAgent.isUserLoggedIn()) {
            handler.loggedIn = true

            handler.pending?.onEnabled()
        }
        // Registered whether or not the user is logged in now.
        userAgent.addListener(userListener)
    }
}
