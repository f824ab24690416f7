/*
 * Queries the previous occurrence of the series identified by seriesId through the UserAgent's
 * GraphQL repository and converts it into a LeaderboardResults.OccurrenceResult. fetch runs the
 * query tagged with requestName, takes the previousOccurrence field and the joint trace id, and
 * passes them to toResult. toResult branches on the result's __typename. A Leaderboard with an
 * occurrence index becomes a LeaderboardOccurrenceImpl with status OK, and UnknownLeaderboardError
 * becomes ERROR_UNKNOWN_LEADERBOARD. Anything else, null included, becomes ERROR_UNKNOWN.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetcher

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.leaderboard.model.LeaderboardResults
import com.netflix.games.leaderboard.model.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboardError
import com.netflix.nfgsdk.internal.graphql.impl.ResponseTracing
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardOccurrenceImpl

/**
 * Fetch the previous occurrence of the leaderboard series identified by [seriesId]
 */
class PreviousOccurrenceFetcher(
  private val requestName: String,
  private val seriesId: String,
  private val userAgent: UserAgent
) {
  private val tag = "nf_leaderboard_RequestLeaderboardInfoPrevOccurrence"
  /**
   * Analyze response and return the domain expected result
   */
  private fun toResult(
    result: PreviousOccurrenceQuery.ResultWithOccurrence?,
    jointTraceId: String?): LeaderboardResults.OccurrenceResult {
    // Both values are read before the try; a null result makes both null, which sends it to the
    // final else with ERROR_UNKNOWN.
    val typeName = result?.__typename
    val occurrenceIndex = result?.__LeaderboardOccurrence?.occurrenceIndex
    try {
      return if (typeName == Leaderboard.type.name) {
        // A Leaderboard typename without an occurrence index still yields ERROR_UNKNOWN and no
        // occurrence.
        if (occurrenceIndex == null) {
          LeaderboardResults.OccurrenceResult(
                  null,
                  LeaderboardStatus.ERROR_UNKNOWN,
                  jointTraceId
          )
        }
        else {
          // A non-null occurrenceIndex was reached through result and __LeaderboardOccurrence, so
          // neither was null when read.
          val occurrence = result!!.__LeaderboardOccurrence!!
          // Start and end times are converted with toString and stay null when the info, its
          // fragment or the time itself is absent.
          val startTime = occurrence.info?.__LeaderboardOccurrenceInfo?.startTime?.toString()
          val endTime = occurrence.info?.__LeaderboardOccurrenceInfo?.endTime?.toString()
          LeaderboardResults.OccurrenceResult(
                  LeaderboardOccurrenceImpl(
                          occurrence.id,
                          occurrenceIndex,
                          startTime,
                          endTime
                  ),
                  LeaderboardStatus.OK,
                  jointTraceId
          )
        }
      }
      else if (typeName == UnknownLeaderboardError.type.name) {
        LeaderboardResults.OccurrenceResult(
                null,
                LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                jointTraceId
        )
      }
      else {
        Log.e(tag, "Unknown typename: $typeName")
        LeaderboardResults.OccurrenceResult(
                null,
                LeaderboardStatus.ERROR_UNKNOWN,
                jointTraceId
        )
      }
    }
    catch (apolloException: ApolloException) {
      // An ApolloException during mapping yields ERROR_INTERNAL with no occurrence.
      Log.e(tag, "ApolloException ${apolloException.localizedMessage}")
      return LeaderboardResults.OccurrenceResult(
              null,
              LeaderboardStatus.ERROR_INTERNAL,
              null
      )
    }
  }

  /**
   * Fetch the previous occurrence and return a domain result
   */
  suspend fun fetch(): LeaderboardResults.OccurrenceResult {
    val query = PreviousOccurrenceQuery(seriesId)
    val occurrenceResponse = userAgent.getGraphQLRepository().executeQuery(query = query, requestTag = requestName)
    // dataAssertNoErrors is called outside toResult's try, so its failures reach the caller of
    // fetch instead of becoming ERROR_INTERNAL.
    val lResultWithOccurrence: PreviousOccurrenceQuery.ResultWithOccurrence? = occurrenceResponse.dataAssertNoErrors().previousOccurrence
    val jointTraceId = ResponseTracing.jointTraceId(occurrenceResponse)
    return toResult(lResultWithOccurrence, jointTraceId)
  }
}
