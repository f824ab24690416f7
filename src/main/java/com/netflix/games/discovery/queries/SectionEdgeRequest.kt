package com.netflix.games.discovery.queries

import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionEdgeFragment
import com.netflix.nfgsdk.internal.graphql.impl.QueryVariableProvider

/**
 * @param id - passed to the client together with the query.
 * @param client - The client used for this call
 * @param source - provides values that are used to fill this query.
 */
class SectionEdgeRequest(
    private val id: String?,
    private val client: GraphQlClient,
    private val source: QueryVariableProvider,
    private val pageName: String,
    private val sectionId: String?
) {

    /**
     * Any null step from data down to sectionEdge ends in DefaultApolloException, so callers never
     * receive null. A response with no data fails the same way as one without a section edge. id
     * may be null and is handed to executeQuery unchanged.
     */
    suspend fun fetch(): SectionEdgeFragment =
        client.executeQuery(
                DeviceBatteryMetricsCollector1(
                    sectionId = sectionId,
                    pageName = pageName,
                    companyName = source.primaryDispatcher(),
                    name = source.secondaryDispatcher()
                ),
                id,
            ).data
            ?.result()
            ?.fragment()
            ?.node()
            ?.sectionEdge()
            ?: throw DefaultApolloException("No data found in response")

    companion object : LogTag("RequestPinotSectionEdgeByIdQuery")
}
