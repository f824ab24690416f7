package com.netflix.games.data.leaderboards

import com.netflix.games.internal.leaderboard.LeaderboardEntry
import com.netflix.games.internal.leaderboard.LeaderboardInfo
import com.netflix.games.internal.leaderboard.LeaderboardPage
import com.netflix.games.player.profiles.Profile

/*
 * The payloads of LeaderboardBackend's results are the internal leaderboard model the fetches
 * (nfgsdk.internal.leaderboard.fetch) deliver; the properties below are the names
 * LeaderboardsClient reads them by.
 */

typealias LeaderboardPageData = LeaderboardPage

typealias LeaderboardEntryData = LeaderboardEntry

typealias LeaderboardInfoData = LeaderboardInfo

/** The page's entries (leaderboardEntries). */
val LeaderboardPageData.entries: List<LeaderboardEntryData>
    get() = leaderboardEntries

/** The score as shown; the backend sends only the number. */
val LeaderboardEntryData.displayScore: String
    get() = score.toString()

/** The player the entry belongs to (profile). */
val LeaderboardEntryData.player: Profile
    get() = profile

/** The board's name (leaderboardName). */
val LeaderboardInfoData.name: String?
    get() = leaderboardName

/** The number of player entries (count). */
val LeaderboardInfoData.entryCount: Int
    get() = count
