package com.netflix.games.discovery.queries

import com.netflix.games.discovery.data.DiscoveryDataSource
import com.netflix.nfgsdk.internal.graphql.data.KidsBillboardQuery

/**
 * The kids welcome screen's billboard, asked for through [dataSource]'s GraphQL client.
 */
class KidsBillboardRequest(private val dataSource: DiscoveryDataSource) {
    /**
     * Sends the query; a response without data gives a null [KidsBillboardResponse.data], one
     * without tracking extensions a null [KidsBillboardResponse.tracking].
     */
    suspend fun execute(): KidsBillboardResponse {
        val response = dataSource.requestKidsBillboard()
        return KidsBillboardResponse(
            data = response.data,
            tracking = (response.extensions[TRACKING] as? Map<*, *>)?.let { KidsBillboardResponse.Tracking(it[CONTENT] as? String) },
        )
    }

    private companion object {
        // The response's extensions entry holding the billboard's tracking, and its content key
        const val TRACKING = "tracking"
        const val CONTENT = "content"
    }
}

/**
 * The billboard's data and the tracking the server sent with it (the response's
 * extensions.tracking).
 */
data class KidsBillboardResponse(
    val data: KidsBillboardQuery.Data?,
    val tracking: Tracking?,
) {
    data class Tracking(val content: String?)
}
