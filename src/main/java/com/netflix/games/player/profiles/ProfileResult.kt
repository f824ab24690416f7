package com.netflix.games.player.profiles

import com.netflix.games.Error

/**
 * One player's lookup result: the profile, or the error that kept it from being found.
 */
data class ProfileResult(
    val profile: Profile?,
    val error: Error?,
)
