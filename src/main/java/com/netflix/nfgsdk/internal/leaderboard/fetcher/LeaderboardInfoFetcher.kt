/*
 * Sends a LeaderboardInfoQuery for leaderboardId through the UserAgent, tagged with requestName,
 * and wraps the outcome in a LeaderboardResults.InfoResult. The ngpLeaderboard typename and its
 * onNGPLeaderboard fragment are passed, with the full response, to LeaderboardMapper. The info and
 * status it returns are combined with the response's joint trace id.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetcher

import com.netflix.games.leaderboard.model.LeaderboardResults
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseTracing
import com.netflix.nfgsdk.internal.leaderboard.fetch.queryLeaderboard

/**
 * Fetch the leaderboard basics
 */
class LeaderboardInfoFetcher(
  private val requestName: String,
  private val leaderboardId: String,
  private val limit : Int,
  private val userAgent: UserAgent
) {

  /**
   * Fetch the leaderboard info and return a domain result
   */
  suspend fun fetch(): LeaderboardResults.InfoResult {
    val query = LeaderboardInfoQuery(leaderboardId)
    val response = userAgent.queryLeaderboard(query, requestName)
    // No try surrounds these reads, so any failure from dataAssertNoErrors propagates to the
    // caller of fetch.
    val mapped = LeaderboardMapper.toLeaderboardInfo(response.dataAssertNoErrors.ngpLeaderboard?.__typename,
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard,
            response)
    return LeaderboardResults.InfoResult(mapped.info, mapped.status, ResponseTracing.jointTraceId(response))
  }
}
