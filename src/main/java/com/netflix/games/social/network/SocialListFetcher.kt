/*
 * Fetches one page of the owner's friends from the GraphQL client and turns it into a
 * NetflixResult. Each edge becomes a SocialUserDto marked CONNECTED, carrying that edge's cursor
 * and creation time. Presence fields pass through SocialDataMapper. Thrown ApolloExceptions go to
 * errorResult, which picks a numeric error code. The response-level errors take precedence over
 * the exception type when choosing that code.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.FriendsQuery

/**
 * Fetches a social list from the GraphQL backend and maps its entries to connected [SocialUserDto]s.
 * Handles response unwrapping and error mapping in one place.
 */
class SocialListFetcher(
    private val client: GraphQlClient,
    private val ownerId: String,
    private val ownerProfile: String,
    private val pageToken: String
) {
    /**
     * Built once per fetcher and reused by every fetch call.
     */
    private val query = FriendsQuery()

    @Suppress("TooGenericExceptionCaught", "ReturnCount")
    suspend fun fetch(): NetflixResult<List<SocialUserDto>> {
        // No response exists yet when this throws, so errorResult receives null and only the
        // exception type decides the code.
        val response = try {
            client.executeQuery(query, ownerId, pageToken)
        } catch (e: ApolloException) {
            return errorResult(null, e)
        }
        return try {
            // dataAssertNoErrors throws an ApolloException when the response carries GraphQL
            // errors; the catch below then reads those errors. A null profile yields code -1.
            val page = response.dataAssertNoErrors().currentProfile
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )
            // Missing friends or edges also give -1, while an empty edge list gives a successful
            // empty list.
            val entries = page.friends?.edges
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )
            val items = entries.map { entry ->
                val node = entry.node
                // Computed once because both the status field and the last-online time depend on
                // it.
                val presenceStatus = SocialDataMapper.toPresenceStatus(node.presenceFragment.presence?.status)
                SocialUserDto(
                    ownerProfile,
                    node.profileFragment.handle,
                    SocialRelationship.CONNECTED,
                    node.profileFragment.avatar?.image?.url,
                    node.profileFragment.gameProfile?.profile?.id.toString(),
                    presenceStatus,
                    SocialDataMapper.lastOnlineTime(
                        presenceStatus,
                        node.presenceFragment.presence?.lastOnline.toString()
                    ),
                    node.presenceFragment.presence?.activity?.game?.name,
                    node.presenceFragment.presence?.activity?.game?.id,
                    SocialDataMapper.parseTimestamp(entry.createdAt.toString()),
                    actions = emptyList(),
                    cursor = entry.cursor,
                )
            }
            NetflixResult.withData(items)
        } catch (e: ApolloException) {
            // The response is passed along so its GraphQL errors can decide the code.
            errorResult(response, e)
        }
    }

    private fun errorResult(
        response: ApolloResponse<FriendsQuery.Data>?,
        e: ApolloException
    ): NetflixResult<List<SocialUserDto>> {
        val errors = response?.errors
        val code: Int
        val message: String?
        when {
            // GraphQL errors in the response take precedence over the exception itself
            !errors.isNullOrEmpty() -> {
                // Only the first GraphQL error is consulted.
                val extensions = errors[0].extensions
                message = errors[0].message
                // For example, reason INPUT_EXCEEDED_SIZE_LIMIT gives -2001, while any other
                // reason or no extensions gives -7.
                code = if (extensions?.get("reason") == GRAPHQL_RESP_INPUT_EXCEEDED_SIZE_LIMIT) {
                    -2001
                } else {
                    -7
                }
            }

            // Reached only when the response held no errors; a network failure shares code -7 with
            // generic GraphQL errors.
            e is ApolloNetworkException -> {
                code = -7
                message = e.localizedMessage
            }

            else -> {
                // Any other failure gets -1, the same code used for an empty response.
                code = -1
                message = e.localizedMessage
            }
        }
        return NetflixResult.withError(code, message)
    }

    companion object {
        const val GRAPHQL_RESP_INPUT_EXCEEDED_SIZE_LIMIT = "INPUT_EXCEEDED_SIZE_LIMIT"
    }
}
