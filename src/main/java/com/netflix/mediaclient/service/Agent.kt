/*
 * Declares what each agent exposes: its name, client context, GraphQL client, whether init was
 * called, and the names of the agents it depends on. Listeners can be added to learn when it is
 * ready.
 */
package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

interface Agent : AgentComponent {

    val agentName: String
    val clientContext: PlatformClientContext
    val graphQLRepository: GraphQLClient

    val isInitCalled: Boolean
    val dependencies: List<String>
    fun addDependencyResolved(serviceAgentName: String): Boolean
    fun addListener(listener: AgentReadyListener<in Agent>)
}
