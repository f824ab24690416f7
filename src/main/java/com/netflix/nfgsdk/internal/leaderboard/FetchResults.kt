package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.games.core.leaderboards.LeaderboardResults.EntriesResult
import com.netflix.games.data.leaderboards.LeaderboardResultCode
import com.netflix.games.internal.leaderboard.LeaderboardInfo
import com.netflix.games.internal.leaderboard.LeaderboardPage
import com.netflix.games.leaderboard.model.LeaderboardResults.EntryResult
import com.netflix.games.leaderboard.model.LeaderboardResults.InfoResult

// LeaderboardImpl's names for what a fetch answers: the backend's request id, the result code and
// the fetched value (a page, the player's entry or the board's info).

internal val EntriesResult.requestId: String? get() = operationReason
internal val EntriesResult.result: LeaderboardResultCode get() = status
internal val EntriesResult.entry: LeaderboardPage? get() = page

internal val EntryResult.requestId: String? get() = traceId
internal val EntryResult.result: LeaderboardResultCode get() = status

internal val InfoResult.requestId: String? get() = traceId
internal val InfoResult.result: LeaderboardResultCode get() = status
internal val InfoResult.entry: LeaderboardInfo? get() = info
