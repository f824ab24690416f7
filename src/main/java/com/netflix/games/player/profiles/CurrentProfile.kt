package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/**
 * The signed-in player's profile; the legacy gamer values are supplied by the subclass.
 */
abstract class CurrentProfile(
    val id: String,
    val displayName: String?,
    val avatarUrl: String?,
) {
    abstract fun getLegacyGamerAccessToken(): NetflixResult<String>

    abstract fun getLegacyGamerProfileId(): NetflixResult<String>
}
