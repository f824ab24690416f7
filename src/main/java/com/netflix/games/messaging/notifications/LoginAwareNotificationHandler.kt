/*
 * Holds the login state that LoginStateListener and UserLoginCallback both write, and keeps the
 * onboarding listener they notify. Building it registers those listeners on the platform.
 */
package com.netflix.games.messaging.notifications

import com.netflix.games.messaging.client.NotificationsClientImpl
import com.netflix.mediaclient.service.NetflixPlatform

// Tracks the user's login state and notifies the registered callback when it changes.
internal class LoginAwareNotificationHandler(netflixPlatform: NetflixPlatform) :
    NotificationsClientImpl.ListenerSlot {
    var loggedIn = false

    var pending: NotificationsClientImpl.ListenerSlot.OnboardingListener? = null

    override fun set(callback: NotificationsClientImpl.ListenerSlot.OnboardingListener) {
        pending = callback
        
        // Firing at once means a listener set after login still gets onEnabled; one set before
        // login waits for a callback.
        if (loggedIn) {
            callback.onEnabled()
        }
    }

    init {
        val userListener = UserLoginCallback(this)
        netflixPlatform.addListener(LoginStateListener(this, userListener))
    }
}
