package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyBlocksQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields

// Hands on to GraphQLClient.query: [filterInfo] is the request's correlation id (requestUuid).
internal suspend fun <Q : Query.Data> GraphQLClient.query(query: Query<Q>, filterInfo: String?): ApolloResponse<Q> =
    query(query, requestUuid = filterInfo)

// Hands on to the current player of the blocks reply.
internal fun NgpPlayerPrivacyBlocksQuery.Data.currentUser() = ngpCurrentPlayer?.onNGPCurrentPlayer

// Hands on to blocks.
internal fun NgpPlayerPrivacyBlocksQuery.OnNGPCurrentPlayer.blockedUsers() = blocks

// The blocks are the edges of the list.
internal fun List<NgpPlayerPrivacyBlocksQuery.Block>.edges() = this

// Hands on to player: the blocked player.
internal fun NgpPlayerPrivacyBlocksQuery.Block.node() = player

// Hands on to createdAt: when the player was blocked.
internal fun NgpPlayerPrivacyBlocksQuery.Block.blockedAt() = createdAt

// Hands on to playerFields.
internal fun NgpPlayerPrivacyBlocksQuery.Player.playerProfileFields() = playerFields

// Hands on to PlayerFields.id.
internal fun PlayerFields.id() = id
