/*
 * Numeric result codes for achievement calls. Zero marks success, and AchievementsApiImpl passes
 * any non-OK code straight to NetflixResult.withError.
 */
package com.netflix.games.progression.achievements

/**
 * Status codes reported by achievement operations.
 */
enum class StatusCode(val code: Int) {

    OK(0),
    ERROR_NETWORK(-7),
    ERROR_PLATFORM_NOT_INITIALIZED(-2),
    ERROR_USER_PROFILE_NOT_SELECTED(-3),
    ERROR_INTERNAL(-1),
    ERROR_TIMED_OUT(-6),
    ERROR_UNAVAILABLE(-8),
    ERROR_UNKNOWN_ACHIEVEMENT(-5001),
    ERROR_ARCHIVED_ACHIEVEMENT(-5002),

}
