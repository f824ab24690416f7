package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/**
 * Where a [LegacyProfile] reads the legacy gamer access token and profile id.
 */
interface LegacyTokens {
    fun accessToken(): NetflixResult<String>

    fun gamerProfileId(): NetflixResult<String>
}
