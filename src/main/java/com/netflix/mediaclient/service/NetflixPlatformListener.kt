package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Told once how the platform's initialization ended: with the user agent when every agent is
 * ready, or with the status of the failure.
 */
interface NetflixPlatformListener {
    fun onInitialized(userAgent: UserAgent)

    fun onInitializationFailed(status: Status)
}
