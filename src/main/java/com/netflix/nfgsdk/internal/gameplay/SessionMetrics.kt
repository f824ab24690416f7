package com.netflix.nfgsdk.internal.gameplay

import com.netflix.games.player.access.EventHandler
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameLeaf

/**
 * Combines EventHandler and Agent. fetchGame() suspends, so it needs a coroutine.
 */
interface SessionMetrics : EventHandler, Agent {
    val sessionId: String?

    fun reset()

    fun isActive(): Boolean

    suspend fun fetchGame(id: String): GameLeaf

    fun isEnabled(): Boolean

    companion object
}
