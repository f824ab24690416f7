package com.netflix.games.progression.leaderboards

/**
 * Which side of a page cursor more leaderboard entries are fetched from.
 */
enum class FetchDirection {
    /** The entries ranked above the cursor. */
    BEFORE,

    /** The entries ranked below the cursor. */
    AFTER,
}
