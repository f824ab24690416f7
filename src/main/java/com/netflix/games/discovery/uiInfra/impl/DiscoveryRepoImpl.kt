package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameFragment

/**
 * DiscoveryRepo implementation using DiscoveryUiAgent
 */
class DiscoveryRepoImpl(private val uiAgent: DiscoveryUiAgent) : DiscoveryRepo {

    override suspend fun fetchDiscoveryHome(
        profileGuid: String?,
        country: String?,
    ): PinotGamesDiscoveryHomeQuery.Data {
        // The current profile must be set. Otherwise this throws IllegalStateException before any
        // request is made. The caller's profileGuid and the current one are both passed on.
        val userProfileGuid = uiAgent.userAgent?.currentProfileGuid
            ?: throw IllegalStateException("User profile not selected")
        // A null result from the data source throws the same IllegalStateException as a missing
        // profile.
        return uiAgent.query.requestDiscoveryHome(profileGuid, userProfileGuid, country)
            ?: throw IllegalStateException("User profile not selected")
    }

    override suspend fun fetchGameDetail(gameId: Int): PinotGameDetailPageQuery.Game {
        val profileGuid = uiAgent.userAgent?.currentProfileGuid
            ?: throw IllegalStateException("User profile not selected")
        return uiAgent.query.requestGameDetail(gameId, profileGuid)
            ?: throw IllegalStateException("User profile not selected")
    }

    override suspend fun fetchGame(gameId: String?, country: String?): GameFragment {
        val profileGuid = uiAgent.userAgent?.currentProfileGuid
            ?: throw IllegalStateException("User profile not selected")
        return uiAgent.query.requestGame(profileGuid, gameId, country)
            ?: throw IllegalStateException("User profile not selected")
    }

}
