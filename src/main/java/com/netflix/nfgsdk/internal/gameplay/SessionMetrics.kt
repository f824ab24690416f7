/*
 * Combines EventHandler and Agent with session state queries, a reset and a suspending lookup of a
 * game by id; the companion object is empty.
 */
package com.netflix.nfgsdk.internal.gameplay

import com.netflix.games.player.access.EventHandler
import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery

interface SessionMetrics : EventHandler, Agent {
    val sessionId: String?

    fun reset()

    fun isActive(): Boolean

    suspend fun fetchGame(id: String): NgpCurrentPlatformGameQuery.Game

    fun isEnabled(): Boolean

    companion object
}
