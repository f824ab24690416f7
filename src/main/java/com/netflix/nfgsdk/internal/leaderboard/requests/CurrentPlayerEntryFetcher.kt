/*
 * Runs the current-player-entry GraphQL query for one entry id on behalf of one user and turns the
 * reply into a CurrentPlayerEntryResponse. fetch executes the query through the user agent's
 * GraphQL repository and extracts the result. It then passes that result, with metadata built from
 * the same response, to mapResult. mapResult branches first on the GraphQL __typename of the
 * result and then on that of the nested entry. Every outcome, errors included, becomes a response
 * carrying a LeaderboardStatus and the response metadata, and only the OK case carries entry data.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.leaderboards.responses.LeaderboardResponses.CurrentPlayerEntryResponse
import com.netflix.games.leaderboards.responses.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNotFound
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardEntryData

/**
 * Fetch current player entry with the provided entryId.
 */
internal class CurrentPlayerEntryFetcher(
    private val userId: String,
    private val entryId: String,
    private val userAgent: UserAgent
) {

    private val logTag = "nf_leaderboard_RequestCurrentPlayerEntry"

    /**
     * Two-level dispatch: the outer typename decides whether the leaderboard was found, and the
     * inner one whether the entry was found. For example, a Leaderboard whose entry is
     * LeaderboardEntryNotFound yields ERROR_ENTRY_NOT_FOUND with null data.
     */
    private fun mapResult(
        result: CurrentPlayerEntryQuery.Result?,
        responseMetadata: ResponseMetadata
    ): CurrentPlayerEntryResponse = try {
        // A null result gives a null typename, which falls through to the else branch and
        // ERROR_UNKNOWN.
        when (result?.__typename) {
            Leaderboard.type.name -> {
                val requestedEntry = result?.leaderboard?.entry
                when (requestedEntry?.__typename) {
                    LeaderboardEntry.type.name -> {
                        val player = requestedEntry?.player
                        // An entry typed as found but with no player is reported as ERROR_UNKNOWN,
                        // not as entry-not-found.
                        if (player != null) {
                            // The avatar URL is null whenever the avatar or its image is absent,
                            // and the score goes through LeaderboardMappers.toScore.
                            CurrentPlayerEntryResponse(
                                LeaderboardEntryData(
                                    player.rank,
                                    player.totalEntries,
                                    LeaderboardMappers.toScore(player.score),
                                    player.profile.info.displayName,
                                    player.profile.info.avatar?.image?.url
                                ),
                                LeaderboardStatus.OK,
                                responseMetadata
                            )
                        } else {
                            CurrentPlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, responseMetadata)
                        }
                    }
                    LeaderboardEntryNotFound.type.name -> {
                        CurrentPlayerEntryResponse(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, responseMetadata)
                    }
                    else -> {
                        Log.e(logTag, "Unknown typename: ${requestedEntry?.__typename}")
                        CurrentPlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, responseMetadata)
                    }
                }
            }
            LeaderboardNotFound.type.name -> {
                CurrentPlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, responseMetadata)
            }
            else -> {
                Log.e(logTag, "Unknown typename: ${result?.__typename}")
                CurrentPlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, responseMetadata)
            }
        }
    } catch (exception: ApolloException) {
        // Any ApolloException raised while mapping becomes ERROR_INTERNAL, keeping the same
        // metadata.
        Log.e(logTag, "ApolloException " + exception.localizedMessage)
        CurrentPlayerEntryResponse(null, LeaderboardStatus.ERROR_INTERNAL, responseMetadata)
    }

    /**
     * Suspends while the query runs; an exception thrown by execute itself is not caught here and
     * reaches the caller.
     */
    suspend fun fetch(): CurrentPlayerEntryResponse {
        val response =
            userAgent.graphQLRepository.execute(CurrentPlayerEntryQuery(entryId), userId = userId)

        // This call sits outside mapResult's catch, so an ApolloException it throws is mapped to
        // ERROR_INTERNAL here.
        val result = try {
            response.dataAssertNoErrors().result
        } catch (exception: ApolloException) {
            Log.e(logTag, "ApolloException " + exception.localizedMessage)
            return CurrentPlayerEntryResponse(null, LeaderboardStatus.ERROR_INTERNAL, ResponseMetadata.from(response))
        }

        return mapResult(
            result,
            ResponseMetadata.from(response)
        )
    }
}
