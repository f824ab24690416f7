package com.netflix.cl.model.game

/**
 * CL values of LeaderboardService, written into events by name.
 */
enum class LeaderboardService {
    fetchAroundUser,
    fetchInfo,
    fetchMore,
    fetchTop,
    fetchUser,
}
