/*
 * Runs a GraphQL query for one leaderboard through the UserAgent and turns the reply into a
 * LeaderboardResults.EntryResult holding the current player's entry, a LeaderboardStatus and the
 * response's joint trace id. fetch builds the query from leaderboardId, sends it tagged with
 * requestName, and pulls out the ngpLeaderboard field and the trace id. It then hands both to
 * toResult. toResult checks two levels of __typename, first on the leaderboard and then on its
 * current-player entry, and maps each known type to a status, with ERROR_UNKNOWN as the fallback.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetcher

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.leaderboard.model.LeaderboardResults
import com.netflix.games.leaderboard.model.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryQuery as CurrentPlayerLeaderboardEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Authenticator as CurrentPlayerLeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntryNotFoundError as CurrentPlayerNoEntry
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard as Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardNotFoundError as UnknownLeaderboardError
import com.netflix.nfgsdk.internal.graphql.impl.ResponseTracing
import com.netflix.nfgsdk.internal.leaderboard.fetch.queryLeaderboard
import com.netflix.nfgsdk.internal.leaderboard.fetch.toEntry

/**
 * Fetch the current player's entry in the leaderboard identified by [leaderboardId]
 */
class CurrentPlayerEntryFetcher(
  private val requestName: String,
  private val leaderboardId: String,
  private val userAgent: UserAgent
) {

  private val tag = "nf_leaderboard_RequestCurrentPlayerEntry"


  /**
   * Analyze response and return the domain expected result
   */
  private fun toResult(
    result: CurrentPlayerLeaderboardEntryQuery.NgpLeaderboard?,
    jointTraceId: String?
  ): LeaderboardResults.EntryResult {
    // A null result has a null __typename, so it falls to the outer else branch, logs "Unknown
    // typename: null" and returns ERROR_UNKNOWN.
    return try {
      when (result?.__typename) {
        Leaderboard.type.name -> {
          val currentPlayerEntry = result?.onNGPLeaderboard?.currentPlayerEntry
          when (currentPlayerEntry?.__typename) {
            // Only this typename is read for a leaderboardEntry; an entry typed
            // CurrentPlayerNoEntry instead goes to the next branch and yields
            // ERROR_ENTRY_NOT_FOUND with a null entry.
            CurrentPlayerLeaderboardEntry.type.name -> {
              val entry = currentPlayerEntry?.leaderboardEntry
              if (entry != null) {
                val lEntry = entry.toEntry()
                LeaderboardResults.EntryResult(lEntry, LeaderboardStatus.OK, jointTraceId)
              } else {
                // A matching typename that carries no leaderboardEntry is reported as
                // ERROR_UNKNOWN rather than as not found.
                LeaderboardResults.EntryResult(
                        null,
                        LeaderboardStatus.ERROR_UNKNOWN,
                        jointTraceId
                )
              }
            }
            CurrentPlayerNoEntry.type.name -> {
              LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, jointTraceId)
            }
            else -> {
              Log.e(tag, "Unknown typename: ${currentPlayerEntry?.__typename}")
              LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_UNKNOWN, jointTraceId)
            }
          }
        }
        UnknownLeaderboardError.type.name -> {
          LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, jointTraceId)
        }
        else -> {
          Log.e(tag, "Unknown typename: ${result?.__typename}")
          LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_UNKNOWN, jointTraceId)
        }
      }
    }catch (apolloException: ApolloException) {
      // An ApolloException raised while mapping becomes ERROR_INTERNAL with no entry, keeping the
      // trace id.
      Log.e(tag, "ApolloException ${apolloException.localizedMessage}")
      LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_INTERNAL, jointTraceId)
    }
  }

  /**
   * Fetch the current player entry and return a domain Entry
   */
  suspend fun fetch(): LeaderboardResults.EntryResult {
    val query = CurrentPlayerLeaderboardEntryQuery(leaderboardId)
    val entryResponse = userAgent.queryLeaderboard(query, requestName)
        // Only toResult has a try, so a failure of the query or of dataAssertNoErrors reaches the
        // caller of fetch rather than becoming an ERROR_INTERNAL result.
        val lResultWithLeaderboard: CurrentPlayerLeaderboardEntryQuery.NgpLeaderboard? = entryResponse.dataAssertNoErrors.ngpLeaderboard
    val jointTraceId = ResponseTracing.jointTraceId(entryResponse)
    return toResult(lResultWithLeaderboard, jointTraceId)
  }

}
