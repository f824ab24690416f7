/*
 * Refreshes the current player's outgoing invites by fetching them from the server and storing
 * them in the social database under the OUTGOING_INVITE relationship. The refresh resolves the
 * player id and does nothing without one, then skips the fetch when social is disabled in
 * settings. Nothing is returned, so results reach callers only through the database.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.mediaclient.service.config.SdkConfigAgent as SocialSettings
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.mediaclient.service.user.UserAgent

internal class OutgoingInvites(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val socialDatabaseManager: SocialDatabaseManager,
    private val collector: SocialApiClient,
    private val settings: SocialSettings
) {

    suspend fun refreshOutgoingInvites() {
        userAgent?.getCurrentPlayerId()?.let { loadOutgoingInvites(it, context, socialDatabaseManager, collector) }
    }

    private suspend fun loadOutgoingInvites(
        ucid: String,
        context: Context,
        manager: SocialDatabaseManager,
        collector: SocialApiClient
    ) {
        if (!settings.isSocialEnabled()) return

        // Only a non-null payload is stored, so a failed fetch leaves the existing rows as they
        // were.
        val result = collector.fetchOutgoingInvites(ucid)
        result.data?.let { manager.insertServerList(ucid, it, SocialRelationship.OUTGOING_INVITE) }
    }

    companion object
}
