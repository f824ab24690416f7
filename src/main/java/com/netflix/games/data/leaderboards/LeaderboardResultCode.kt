/*
 * Pairs each leaderboard outcome with an integer code: 0 for OK and a negative value for every
 * error.
 */
package com.netflix.games.data.leaderboards

enum class LeaderboardResultCode(val code: Int) {
    OK(0),

    ERROR_UNKNOWN(-1),

    ERROR_UNKNOWN_LEADERBOARD(-4001),

    ERROR_NETWORK(-7),

    ERROR_PLATFORM_NOT_INITIALIZED(-2),

    ERROR_USER_PROFILE_NOT_SELECTED(-3),

    ERROR_INTERRUPTED_BY_PROFILE_SWITCH(-4),

    ERROR_IO(-5),

    /**
     * Shares -1 with ERROR_UNKNOWN, so the integer alone cannot tell these two apart.
     */
    ERROR_INTERNAL(-1),

    ERROR_VALIDATION(-4002),

    ERROR_ENTRY_NOT_FOUND(-4003),

    ERROR_LEADERBOARD_NON_RECURRING(-4004),

    ERROR_VERSION_NOT_FOUND(-4005)
}
