/*
 * Wraps one DiffRequest: each run builds a fresh request from the agent's context, network client,
 * database manager, connection status and metrics collector, then returns its result.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.loader.DiffRequest
import com.netflix.games.social.ui.models.DiffModel

class DiffRunner(private val agent: SocialUiAgent) {

    suspend fun run(): NetflixResult<List<DiffModel>> {
        val req = DiffRequest(
            agent.context,
            agent.networkClient,
            agent.databaseManager,
            agent.connectionStatus,
            agent.metricsCollector
        )
        return req.execute()
    }
}
