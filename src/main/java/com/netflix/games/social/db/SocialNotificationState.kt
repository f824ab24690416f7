/*
 * Tracks, for each social player entry, whether an invite notification is pending, fired or
 * acknowledged. onServerEntry works out the state from the stored entry and the server's
 * relationship and terminal state. onNotified moves the state forward once a notification of a
 * given NotificationType has fired. Acknowledged states are never changed by onNotified and make
 * onServerEntry return acknowledged results for invite and connected relationships.
 */
package com.netflix.games.social.db

import com.netflix.games.social.network.SystemMetricsCollector
import com.netflix.games.social.notifications.NotificationType

enum class SocialNotificationState(val value: Int) {
    NONE(0),
    NOTIFY_ON_INCOMING_INVITE(1),
    NOTIFY_ON_OUTGOING_INVITE_ACCEPTED(2),
    NOTIFIED_ON_INCOMING_INVITE(4),
    NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED(5),
    NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED(6),
    NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED(7);

    /** The notification has been fired and so we should update the notification state */
    fun onNotified(notificationType: NotificationType): SocialNotificationState {
        // already notified on acknowledged.
        if (this == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED ||
            this == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
        ) return this;

        // A pending outgoing-accepted state ignores an incoming-invite notification; any other
        // state, such as NONE, becomes NOTIFIED_ON_INCOMING_INVITE.
        return when (notificationType) {
            NotificationType.INCOMING_INVITE -> {
                if (this == NOTIFY_ON_OUTGOING_INVITE_ACCEPTED) this
                else NOTIFIED_ON_INCOMING_INVITE
            }
            // Applies to every state that is not acknowledged, including
            // NOTIFY_ON_INCOMING_INVITE.
            NotificationType.OUTGOING_INVITE_ACCEPTED -> {
                NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED
            }
        }
    }

    companion object {
        const val TAG = "nf_SocialNotificationState"

        /** Given the current state of an entry and the server entry we received as input, returns
         * what the notification state should be.
         */
        fun onServerEntry(
            existingEntry: SocialPlayerEntry?,
            serverEntry: SystemMetricsCollector,
        ): SocialNotificationState {
            val newRelationship = serverEntry.relationship
            // Null when there is no stored entry, so for a new entry only the server's terminal
            // state can make the result acknowledged.
            val existingNotificationState = existingEntry?.notificationState
            // Terminal when the server reports a terminal state or the previous state was acknowledged
            val isNewRelationshipTerminal =
                serverEntry.terminalRelationshipState != null ||
                    existingNotificationState == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED ||
                    existingNotificationState == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
            // Any acknowledged previous state also makes isNewRelationshipTerminal true.
            val previousIsAcknowledged =
                existingNotificationState == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED ||
                    existingNotificationState == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED

            // The entry is new to us
            if (existingEntry == null) {
                // A new incoming or mutual invite is either acknowledged at once, when the server
                // reports a terminal state, or left pending for notification.
                return if (newRelationship == SocialRelationship.INCOMING_INVITE ||
                    newRelationship == SocialRelationship.MUTUAL_INVITE
                ) if (isNewRelationshipTerminal) {
                    NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
                } else {
                    NOTIFY_ON_INCOMING_INVITE
                } else if (newRelationship == SocialRelationship.CONNECTED) {
                    // A new connection takes the outgoing-accepted path in the same way, pending
                    // unless terminal.
                    if (isNewRelationshipTerminal) {
                        NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
                    } else {
                        NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
                    }
                } else {
                    // Any other relationship, for example OUTGOING_INVITE, needs no notification.
                    NONE
                }
            }

            // The relationship is between existing entries.  Determine if we should update the
            // notification state.
            return when {
                // Example: a stored NOTIFIED_ON_INCOMING_INVITE with no terminal state keeps that
                // value instead of going back to a pending NOTIFY state, while a stored NONE
                // becomes NOTIFY_ON_INCOMING_INVITE.
                newRelationship == SocialRelationship.INCOMING_INVITE || newRelationship == SocialRelationship.MUTUAL_INVITE -> {
                    if (previousIsAcknowledged || isNewRelationshipTerminal) {
                        NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
                    } else {
                        if (existingNotificationState == NOTIFIED_ON_INCOMING_INVITE) {
                            // existingEntry is non-null here because of the early return above.
                            existingEntry.notificationState
                        } else {
                            NOTIFY_ON_INCOMING_INVITE
                        }
                    }
                }

                newRelationship == SocialRelationship.CONNECTED -> {
                    if (previousIsAcknowledged || isNewRelationshipTerminal) {
                        NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
                    } else {
                        // Only a change from OUTGOING_INVITE to CONNECTED starts a pending
                        // accepted notification; an entry that was already connected keeps its
                        // stored state.
                        if (existingEntry.relationship == SocialRelationship.OUTGOING_INVITE) {
                            NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
                        } else {
                            existingEntry.notificationState
                        }
                    }
                }

                else -> {
                    // Other relationships reset to NONE, even when the previous state was
                    // acknowledged.
                    NONE
                }
            }
        }
    }
}
