package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/**
 * Serves the legacy gamer access token and profile id; as [LegacyTokens] it is what a
 * [LegacyProfile] reads them from.
 */
interface GamerProfileProvider : LegacyTokens {
    fun fetchAccessToken(): NetflixResult<String>

    fun fetchProfileId(): NetflixResult<String>

    override fun accessToken(): NetflixResult<String> = fetchAccessToken()

    override fun gamerProfileId(): NetflixResult<String> = fetchProfileId()
}
