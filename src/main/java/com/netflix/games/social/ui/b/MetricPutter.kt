/*
 * Rejects an invite through the agent's shared operation path, passing the stored query and two
 * lambdas: one executes a SocialNetworkRequest, the other calls rejectPlayerInvite on the database
 * manager.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialNetworkRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

class MetricPutter(private val agent: SocialUiAgent, private val query: String) {

    suspend fun rejectInvite(screenType: UserAgent): NetflixResult<SocialOperationResult> {
        // The result of performOperation goes back to the caller unchanged.
        return agent.performOperation(
            query,
            screenType,
            { client: GraphQlClient, q: String -> SocialNetworkRequest(client, q).execute() },
            { dbmgr: SocialDatabaseManager, model: SocialPlayerEntry -> dbmgr.rejectPlayerInvite(model) }
        )
    }

}
