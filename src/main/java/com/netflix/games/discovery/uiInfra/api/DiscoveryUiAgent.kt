package com.netflix.games.discovery.uiInfra.api

import com.netflix.games.discovery.data.DiscoveryDataSource
import com.netflix.games.discovery.queries.KidsBillboardRequest
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Discovery UI agent gives access to the discovery data source and the user agent
 */
interface DiscoveryUiAgent {
    val query: DiscoveryDataSource

    /**
     * Null until a user agent is attached, so callers must handle null.
     */
    val userAgent: UserAgent?

    /**
     * A request for the kids welcome screen's billboard, sent through [query]'s GraphQL client.
     */
    fun kidsBillboardRequest(): KidsBillboardRequest
}
