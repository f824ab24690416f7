package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncomingInvites(private val context: Context,
                      private val userAgent: UserAgent?,
                      private val db: SocialDatabaseManager,
                      private val collector: SocialNetworkClient) {

    /**
     * Looks up one invite by id for the current player and stores it locally before returning it.
     */
    suspend fun getIncomingInvite(inviteId: String): NetflixResult<SocialPlayer> {
        val profileId = userAgent?.currentPlayerId
        return if (profileId != null) {
            withContext(Dispatchers.IO) {
                val response = collector.getIncomingInvite(profileId, inviteId)
                // Only a response carrying data is written, so otherwise the database is
                // untouched.
                response.data?.let {
                    db.insertServerEntry(it)
                }
                response.toUiModel()
            }
        } else {
            Log.e("OperationGetIncomingInvites", "Profile ucid not found when attempting to get my friends")
            // Without a current player id no request is made and an error result comes back.
            NetflixResult.withError(-3, "Profile ucid not found")
        }
    }
}
