package com.netflix.games.social

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult

/**
 * Runs the social operation the game asks for on a player (removing the friendship with
 * [profileId]) on the backend and in the social database.
 */
interface SocialOperationHandler {
    suspend fun performOperation(profileId: String): NetflixResult<SocialOperationResult>
}
