/*
 * Serves the discovery repository calls by passing them to the UI agent's data source, each tied
 * to the current profile GUID. Every method first reads that GUID from the user agent and throws
 * IllegalStateException when the agent or the GUID is null, so nothing is requested before a
 * profile is selected. A null result from the data source is also turned into an
 * IllegalStateException, so callers get either a non-null value or an exception.
 */
package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge

/**
 * DiscoveryRepo implementation using DiscoveryUiAgent
 */
class DiscoveryRepoImpl(private val uiAgent: DiscoveryUiAgent) : DiscoveryRepo {

    override suspend fun fetchDiscoveryHome(
        profileGuid: String?,
        country: String?,
    ): PinotGamesSdkMenuPageNewQuery.Data {
        val userProfileGuid = uiAgent.userAgent?.getCurrentProfileGuid()
            ?: throw IllegalStateException("User profile not selected")
        // The caller's profileGuid and the current profile's GUID are both passed on to the data
        // source.
        return uiAgent.query.requestDiscoveryHome(profileGuid, userProfileGuid, country)
            ?: throw IllegalStateException("User profile not selected")
    }

    override suspend fun fetchGameDetail(gameId: Int): PinotGameDetailPageQuery.Game {
        val profileGuid = uiAgent.userAgent?.getCurrentProfileGuid()
            ?: throw IllegalStateException("User profile not selected")
        return uiAgent.query.requestGameDetail(gameId, profileGuid)
            ?: throw IllegalStateException("User profile not selected")
    }

    override suspend fun fetchGame(gameId: String?, country: String?): PinotGameDetailPageQuery.Game {
        val profileGuid = uiAgent.userAgent?.getCurrentProfileGuid()
            ?: throw IllegalStateException("User profile not selected")
        // gameId is parsed to an Int; a null or non-numeric value such as "abc" skips the request
        // and falls through to the exception.
        return gameId?.toIntOrNull()?.let { uiAgent.query.requestGameDetail(it, profileGuid) }
            ?: throw IllegalStateException("User profile not selected")
    }

    override suspend fun fetchMenuPage(path: String, rowCursor: String?): PinotGamesSdkMenuPageNewQuery.Data {
        val profileGuid = uiAgent.userAgent?.getCurrentProfileGuid()
            ?: throw IllegalStateException("User profile not selected")
        return uiAgent.query.requestMenuPage(path, rowCursor, profileGuid)
            ?: throw IllegalStateException("No menu page for $path")
    }

    override suspend fun fetchSectionEdge(sectionEdgeId: String, entityCursor: String?): PinotSectionEdge {
        val profileGuid = uiAgent.userAgent?.getCurrentProfileGuid()
            ?: throw IllegalStateException("User profile not selected")
        return uiAgent.query.requestSectionEdge(sectionEdgeId, entityCursor, profileGuid)
            ?: throw IllegalStateException("No section edge $sectionEdgeId")
    }
}
