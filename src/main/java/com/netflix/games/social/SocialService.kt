package com.netflix.games.social

import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile

/**
 * What [SocialApiImpl] hands each game call to (see SocialServiceImpl): the checks, the backend
 * and social database work, and the telemetry. The suspend functions run off the main thread.
 */
interface SocialService {
    fun registerEventHandler(handler: SocialEventHandler)

    fun unregisterEventHandler(handler: SocialEventHandler)

    /** The current player's friends. */
    suspend fun getSocialProfiles(): NetflixResult<List<Profile>>

    /** The players the current player has blocked. */
    suspend fun getBlockedProfiles(): NetflixResult<List<Profile>>

    /** The presence of each player in [profileId], keyed by player id. */
    suspend fun getPresence(profileId: List<String>): NetflixResult<Map<String, PresenceInfoResult>>

    /** Removes the friendship with [profileId]; the result holds the operation's id. */
    suspend fun performSocialOperation(profileId: String): NetflixResult<String>

    suspend fun showSocialPlayer(profileId: String)

    suspend fun reportPlayer(profileId: String)

    suspend fun blockPlayer(profileId: String)
}
