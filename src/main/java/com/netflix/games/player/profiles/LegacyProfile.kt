/*
 * A CurrentProfile whose legacy gamer access token and gamer profile id both come straight from
 * the held LegacyTokens, returned as their NetflixResult.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

class LegacyProfile(
    id: String,
    displayName: String?,
    avatarUrl: String?,
    private val tokens: LegacyTokens,
) : CurrentProfile(
    id,
    displayName,
    avatarUrl
) {
    override fun getLegacyGamerAccessToken(): NetflixResult<String> {
        return tokens.accessToken()
    }

    override fun getLegacyGamerProfileId(): NetflixResult<String> {
        return tokens.gamerProfileId()
    }
}
