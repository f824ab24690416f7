package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.leaderboard.fetcher.CurrentPlayerEntryFetcher
import com.netflix.nfgsdk.internal.leaderboard.fetcher.LeaderboardInfoFetcher
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardPageFetcher

// LeaderboardImpl's names for the fetchers of the live board.

/** The current player's entry on the live board: [CurrentPlayerEntryFetcher]. */
typealias CurrentUserFetch = CurrentPlayerEntryFetcher

/** More entries of the live board from a page's cursor: [LeaderboardPageFetcher]. */
typealias CurrentMoreFetch = LeaderboardPageFetcher

/** The live board's info: [LeaderboardInfoFetcher], whose info query takes no limit (0 goes unread). */
fun CurrentInfoFetch(requestId: String, leaderboardId: String, userAgent: UserAgent): LeaderboardInfoFetcher =
    LeaderboardInfoFetcher(requestId, leaderboardId, 0, userAgent)
