package com.netflix.games.messaging.notifications

import com.netflix.games.messaging.core.NotificationsApiImpl
import com.netflix.mediaclient.service.NetflixPlatform

// Tracks the user's login state and notifies the registered callback when it changes.
internal class LoginAwareNotificationHandler(netflixPlatform: NetflixPlatform) :
    NotificationsApiImpl.LoginMonitor {
    var loggedIn = false

    var pending: NotificationsApiImpl.LoginMonitor.Callback? = null

    override fun register(callback: NotificationsApiImpl.LoginMonitor.Callback) {
        // Only the latest callback is kept, and registering replaces the previous one.
        pending = callback
        
        // Replays a login that happened before registration. A logged-out state is not replayed.
        if (loggedIn) {
            callback.onLoggedIn()
        }
    }

    /**
     * The properties above are initialised before this block, so they exist when the listeners
     * fire.
     */
    init {
        val userListener = UserLoginCallback(this)
        netflixPlatform.requestUserAgent(LoginStateListener(this, userListener))
    }
}
