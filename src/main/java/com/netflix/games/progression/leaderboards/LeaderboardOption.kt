package com.netflix.games.progression.leaderboards

/**
 * Which occurrence of a leaderboard a request reads.
 */
enum class LeaderboardOption {
    /** The running occurrence. */
    CURRENT,

    /** The occurrence before the running one, for a recurring leaderboard. */
    PREVIOUS,
}
