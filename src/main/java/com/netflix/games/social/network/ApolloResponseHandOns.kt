package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

// Hands on to ApolloResponse.dataAssertNoErrors: the data, or an ApolloException for GraphQL errors.
internal fun <D : Operation.Data> ApolloResponse<D>.dataAssertNoErrors(): D = dataAssertNoErrors
