package com.netflix.nfgsdk.internal.graphql.api.config

import com.apollographql.apollo.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher

/** What ApolloClientHolder needs to build the Apollo client. */
interface GraphQlConfig {
    /** Name of the client, for logs. */
    val clientName: String

    /** The GraphQL server's URL that every request is composed for. */
    val serverUrl: String

    /** Dispatcher for Apollo's work; null lets the holder pick one. */
    val dispatcher: CoroutineDispatcher?

    /** The engine that sends the composed HTTP requests. */
    val httpEngine: HttpEngine
}
