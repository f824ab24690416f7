package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.net.ConnectionFactory
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Implementations must supply the GraphQL repository and also act as the request sender.
 */
interface NetworkAgent : Agent, NetflixDataRequestSender {

    /**
     * Returns request timeout of netflix data request in ms
     * @return timeout of request, units in ms
     */
    val dataRequestTimeout: Int

    val networkManager: ConnectionFactory

    val apiEndpointRegistry: ApiEndpointRegistry

    override val graphQLRepository: GraphQLClient

    companion object {
        /**
         * NetworkAgentImpl reports this as its agent name.
         */
        const val NAME = "NetworkAgent"
    }
}
