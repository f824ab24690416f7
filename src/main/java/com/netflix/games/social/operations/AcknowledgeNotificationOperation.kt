/*
 * Sends acknowledgements to the server for players with an incoming invite or an accepted outgoing
 * invite. Each entry the server returns is then written back through the database manager with the
 * matching acknowledged state. The input is split by notification state, and each of the two
 * groups gets its own server call, incoming first. Entries in any other state are ignored.
 */
package com.netflix.games.social.operations

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialApiClient
import com.netflix.mediaclient.Log

internal class AcknowledgeNotificationOperation(
    private val databaseManager: SocialDatabaseManager,
    private val collector: SocialApiClient
) {

    suspend fun acknowledgeNotifications(
        players: List<SocialPlayerEntry>
    ) {
        // Each group keeps the input order. A state with no players has no key, so its lookup
        // below yields null and that call is skipped.
        val byState = players.groupByTo(mutableMapOf()) { it.notificationState }

        byState[SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE]?.let { it ->
            if (it.isNotEmpty()) {
                // Acknowledge with the server, then mark each returned entry as acknowledged locally
                collector.acknowledgeIncomingInvites(it).data?.let { it ->
                    it.forEach {
                        Log.d(
                            "nf_social_operationAcknowledgeNotification",
                            "Updating incoming friend invite to acknowledged: ${it.handle}"
                        )
                        // The copy keeps every field the server returned and changes only the
                        // state. Only entries present in the response are updated, so a null data
                        // result writes nothing.
                        databaseManager.updateEntry(
                            it.copy(
                                notificationState = SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
                            )
                        )
                    }
                }
            }
        }

        // This is the same flow for outgoing invites the other player accepted. It runs only after
        // the incoming batch has finished.
        byState[SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED]?.let { it ->
            if (it.isNotEmpty()) {
                collector.acknowledgeAcceptedOutgoingInvites(it).data?.let { it ->
                    it.forEach {
                        Log.d(
                            "nf_social_operationAcknowledgeNotification",
                            "Updating outgoing friend invite to acknowledged: ${it.handle}"
                        )
                        databaseManager.updateEntry(
                            it.copy(
                                notificationState = SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
                            )
                        )
                    }
                }
            }
        }
    }

    companion object
}
