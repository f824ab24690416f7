package com.netflix.nfgsdk.internal.leaderboard

/**
 * A failed leaderboard request: [message] names the call and the board, [cause] is what failed.
 */
class LeaderboardException(message: String, cause: Throwable) : Exception(message, cause)
