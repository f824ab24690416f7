/*
 * Holds the single platform instance once the factory stores it, and gives callers ways to reach
 * its agents. registerAgentReadyListener forwards a listener to the platform, or fails it at once
 * when no platform exists yet. waitForAgent wraps that in a suspending call that resumes with the
 * agent, or with null on failure.
 */
package com.netflix.mediaclient.service

import com.netflix.cl.model.game.GameSdkType
import com.netflix.games.GameSdkPlatform
import com.netflix.nfgsdk.internal.session.GameSession
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helper class to get singleton instance of NetflixPlatform.
 */
object NetflixPlatformProvider {
    private var netflixPlatform: NetflixPlatformImpl? = null

    /**
     * Keeps the platform that [NetflixPlatformFactory.getOrCreateNetflixPlatform] created.
     */
    @Synchronized
    internal fun setNetflixPlatform(platform: NetflixPlatformImpl) {
        netflixPlatform = platform
    }

    @Synchronized
    fun getNetflixPlatform(): NetflixPlatform? = netflixPlatform

    val netflixPlatformProperty: NetflixPlatformImpl?
        get() = netflixPlatform

    /**
     * Runs under this object's lock; because of the null check, a listener registered before the
     * platform is created gets onFailed rather than waiting for it.
     */
    @Synchronized
    fun <T : Agent> registerAgentReadyListener(
        serviceName: Class<T>,
        listener: AgentReadyListener<in T>,
    ) {
        if (netflixPlatform == null) {
            listener.onFailed()
        } else {
            netflixPlatform?.registerAgentReadyListener(serviceName, listener)
        }
    }

    suspend fun <T : Agent> waitForAgent(type: Class<T>): T? = suspendCancellableCoroutine {
        registerAgentReadyListener(type, ReadyListener(it))
    }

    class ReadyListener<T : Agent> internal constructor(private val continuation: CancellableContinuation<T?>) :
        AgentReadyListener<T> {
        override fun onReady(service: T) {
            continuation.resume(service)
        }

        override fun onFailed() {
            continuation.resume(null)
        }
    }

    fun getGameSdkType(): GameSdkType {
        return when (GameSdkPlatform.UNITY) {
            GameSdkPlatform.ANDROID -> GameSdkType.Android
            GameSdkPlatform.UNITY -> GameSdkType.Unity
            GameSdkPlatform.C -> GameSdkType.C
        }
    }

    /**
     * Returns null when there is no platform, no services object, or no GameSession agent.
     */
    fun getGamePlaySessionId(): String? =
        netflixPlatform?.services()
            ?.getAgent(GameSession::class.java)
            ?.sessionId()
}
