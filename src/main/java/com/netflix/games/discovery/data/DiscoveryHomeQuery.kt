/*
 * Runs the games discovery home GraphQL query for one root entity and hands back its data. fetch
 * builds the query through getQuery, which pairs the traced input from the companion's buildInput
 * with the country and the device capabilities and properties. It then sends the query through the
 * repository under the profile GUID. A response without data becomes a DefaultApolloException
 * instead of a null.
 */
package com.netflix.games.discovery.data

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.mediaclient.TaggedLogger
import com.netflix.nfgsdk.internal.graphql.client.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeSample
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListBlocksEnd
import com.netflix.nfgsdk.internal.graphql.impl.DeviceInfo

class DiscoveryHomeQuery(private val rootEntityId:String, private val country : String?, private val profileGuid: String?, private val repository: GraphQLRepository, private val deviceInfo: DeviceInfo){

    private fun getQuery(rootEntityId:String): Query<PinotGamesDiscoveryHomeQuery.Data>{
        return PinotGamesDiscoveryHomeQuery(
            buildInput(rootEntityId),
            country,
            deviceInfo.deviceCapabilities(),
            deviceInfo.deviceProperties())
    }

    companion object:TaggedLogger("RequestPinotGamesDiscoveryHome") {


        private fun buildInput(rootEntityId:String) :SocialListBlocksEnd{
            // Both Optional values are Present, so the trace sample is always sent, and sample()
            // is called again for every query built.
            return SocialListBlocksEnd(Optional.Present(NetflixTraceEventTypeSample(Optional.Present(TraceSampleProvider.sample()))),rootEntityId)
        }
    }


    suspend fun fetch() : PinotGamesDiscoveryHomeQuery.Data{
        val query = getQuery(rootEntityId)
        val response = repository.execute(query, profileGuid)
        return response.data ?: throw DefaultApolloException("No data found in response")
    }
}
