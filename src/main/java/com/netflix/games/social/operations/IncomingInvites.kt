/*
 * Fetches the current player's incoming social invites from the server and stores them in the
 * local social database under the INCOMING_INVITE relationship. It also exposes them either as
 * one-shot results or as a flow read from that database. Every entry point first resolves the
 * current player id from the user agent; without one, the fetch methods return error -3, the
 * refresh does nothing, and the flow emits a single empty list. Fetched data is written to the
 * database before being converted for the caller.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.config.SdkConfigAgent as SocialSettings
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.SocialPlayer as SocialPlayerModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * This class has functionality around Incoming invites
 *
 */
internal class IncomingInvites(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val socialDatabaseManager: SocialDatabaseManager,
    private val collector: SocialApiClient,
    private val settings: SocialSettings
) {
    /**
     * If there is no current player id, log and return a no-profile error
     */
    suspend fun getIncomingInvites(): NetflixResult<List<SocialPlayerModel>> {
        // The id is read on every call, not cached, so a profile switch takes effect on the next
        // call.
        val ucid = userAgent?.getCurrentPlayerId()
        if (ucid != null) {
            // Both the network fetch and the database insert run on the IO dispatcher, and the
            // caller resumes with the converted result.
            return withContext(Dispatchers.IO) {
                val result = collector.fetchIncomingInvites(ucid)
                // Only a non-null payload is stored, so a failed fetch leaves the existing rows
                // untouched while the result still goes to toPlayerListResult.
                result.data?.let { socialDatabaseManager.insertServerList(ucid, it, SocialRelationship.INCOMING_INVITE) }
                toPlayerListResult(result)
            }
        } else {
            Log.error(
                OPERATION_GET_INCOMING_INVITES,
                "Profile ucid not found when attempting to get incoming invites"
            )

            return NetflixResult.withError(-3, "Profile ucid not found")
        }
    }

    /**
     * Returns nothing and silently skips when there is no current player id; loaded invites reach
     * consumers only through the database.
     */
    suspend fun refreshIncomingInvites() {
        userAgent?.getCurrentPlayerId()?.let { loadIncomingInvites(it, context, socialDatabaseManager, collector) }
    }

    private suspend fun loadIncomingInvites(
        ucid: String,
        context: Context,
        manager: SocialDatabaseManager,
        collector: SocialApiClient
    ) {
        // The social setting is checked here, so a disabled setting skips the network call
        // entirely.
        if (!settings.isSocialEnabled()) return

        // Unlike the fetch methods, this runs on the caller's dispatcher with no withContext
        // switch.
        val result = collector.fetchIncomingInvites(ucid)
        result.data?.let { manager.insertServerList(ucid, it, SocialRelationship.INCOMING_INVITE) }
    }

    /**
     * Fetches one invite by id for the current player, stores it, and returns it through
     * toUiModel; a missing player id gives the same -3 error as the list fetch.
     */
    suspend fun getIncomingInvite(inviteId: String): NetflixResult<SocialPlayer> {
        val profileId = userAgent?.getCurrentPlayerId()
        return if (profileId != null) {
            withContext(Dispatchers.IO) {
                val response = collector.getIncomingInvite(profileId, inviteId)
                response.data?.let {
                    // The single entry is inserted without the player id or relationship that the
                    // list insert takes.
                    socialDatabaseManager.insertServerEntry(it)
                }
                response.toUiModel()
            }
        } else {
            Log.e("OperationGetIncomingInvites", "Profile ucid not found when attempting to get my friends")
            NetflixResult.withError(-3, "Profile ucid not found")
        }
    }

    /**
     * The player id is read once when the flow is built; with none, flowOf(emptyList()) emits one
     * empty list and completes.
     */
    fun incomingInvitesFlow(): Flow<List<SocialPlayerModel>> {
        return userAgent?.getCurrentPlayerId()?.let {
            socialDatabaseManager.getSocialPlayersFlow(it, SocialRelationship.INCOMING_INVITE)
        } ?: flowOf(emptyList())
    }

    companion object {
        private const val OPERATION_GET_INCOMING_INVITES = "OperationGetIncomingInvites"
    }
}
