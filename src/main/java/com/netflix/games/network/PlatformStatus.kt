/*
 * Reports readiness by suspending until platform initialization finishes, then returning whether
 * it succeeded.
 */
package com.netflix.games.network

import com.netflix.mediaclient.service.NetflixPlatform

class PlatformStatus(private val platform: NetflixPlatform) : PlatformReadiness {

    override suspend fun isReady(): Boolean {
        val result = platform.awaitInitialization()
        return result.isSuccess()
    }
}
