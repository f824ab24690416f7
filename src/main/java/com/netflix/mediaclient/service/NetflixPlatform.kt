package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

interface NetflixPlatform {
    /**
     * Starts the agents in their dependency order; later calls do nothing.
     */
    fun initialize()

    /**
     * Starts the platform if needed and suspends until every agent is ready or one has failed.
     */
    suspend fun awaitInitialization(): Status

    /**
     * True once every agent has reported ready.
     */
    fun isInitialized(): Boolean

    /**
     * The identifier the platform runs under (the game's app id).
     */
    fun identifier(): String

    /**
     * The kind of SDK client the game runs ([NetflixPlatformProvider.getGameSdkType]), sent with each request.
     */
    fun getClientType(): String?

    /**
     * The agents and the app-wide services they share.
     */
    fun services(): AgentRepository

    /**
     * A listener added after the end of initialization is told the outcome at once.
     */
    fun addListener(listener: NetflixPlatformListener)

    fun removeListener(listener: NetflixPlatformListener)

    fun release()
}
