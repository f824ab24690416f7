package com.netflix.games.session

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Holds the platform's user agent once the platform has initialised ([userAgent] is null before,
 * and stays null when the initialisation failed).
 */
class UserAgentHolder(platform: NetflixPlatform) {
    @Volatile
    var userAgent: UserAgent? = null
        private set

    init {
        platform.addListener(object : NetflixPlatformListener {
            override fun onInitialized(userAgent: UserAgent) {
                this@UserAgentHolder.userAgent = userAgent
            }

            override fun onInitializationFailed(status: Status) = Unit
        })
    }
}
