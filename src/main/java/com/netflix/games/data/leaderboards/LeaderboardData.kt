package com.netflix.games.data.leaderboards

import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardPage

/*
 * The payloads of LeaderboardBackend's results are the leaderboard model the in-build fetches
 * (nfgsdk.internal.leaderboard.fetch) deliver.
 */

typealias LeaderboardPageData = LeaderboardPage

typealias LeaderboardEntryData = LeaderboardEntry

typealias LeaderboardInfoData = LeaderboardInfo
