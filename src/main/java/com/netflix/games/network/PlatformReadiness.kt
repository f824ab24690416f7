package com.netflix.games.network

/**
 * Tells whether the SDK's platform has started and can serve requests.
 */
interface PlatformReadiness {
    /**
     * Suspends until the platform's start has finished; true when it succeeded.
     */
    suspend fun isReady(): Boolean
}
