package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.net.NetworkManager
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.webclient.EndpointRegistry
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Implementations must supply the GraphQL repository and also act as the request sender.
 */
interface NetworkAgent : Agent, NetflixDataRequestSender {

    /**
     * Returns request timeout of netflix data request in ms
     * @return timeout of request, units in ms
     */
    val dataRequestTimeout: Int

    val networkManager: NetworkManager

    val apiEndpointRegistry: EndpointRegistry

    override val graphQLRepository: GraphQLRepository

    companion object {
        /**
         * NetworkAgentImpl reports this as its agent name.
         */
        const val NAME = "NetworkAgent"
    }
}
