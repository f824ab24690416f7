package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

// Hands on to GraphQLClient.mutate: the older requests send their mutations through execute.
internal suspend fun <M : Mutation.Data> GraphQLClient.execute(mutation: Mutation<M>): ApolloResponse<M> = mutate(mutation)
