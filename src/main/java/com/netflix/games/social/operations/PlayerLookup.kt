/*
 * Looks up a player by handle on behalf of the current player, stores the found player in the
 * social database, and returns it as a UI model result. The current player id is required; without
 * it an error result comes back and no request is made.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.config.SdkConfigAgent as SocialSettings
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.ui.models.SocialPlayer as SocialPlayerModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class has functionality around player look up
 *
 */
internal class PlayerLookup(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val socialDatabaseManager: SocialDatabaseManager,
    private val collector: SocialApiClient,
    private val settings: SocialSettings
) {
    suspend fun getPlayerByHandle(handle: String): NetflixResult<SocialPlayerModel> {
        val ucid = userAgent?.getCurrentPlayerId()
        if (ucid != null) {
            // The network lookup and the database write both run on the IO dispatcher.
            return withContext(Dispatchers.IO) {
                val result = collector.fetchPlayerByHandle(ucid, handle)
                // The player is stored only when the server returned one; an empty or failed
                // lookup writes nothing, and the result is still handed to toPlayerResult.
                result.data?.let { socialDatabaseManager.insertServerEntry(it) }
                toPlayerResult(result)
            }
        } else {
            Log.error(
                "OperationGetIncomingInvites",
                "Profile ucid not found when attempting to get the player by handle"
            )

            // Uses the same code and message as the invite operations, so callers can handle a
            // missing profile the same way everywhere.
            return NetflixResult.withError(-3, "Profile ucid not found")
        }
    }
}
