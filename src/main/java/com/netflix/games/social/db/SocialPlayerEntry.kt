/*
 * Stores one row of social data that a profile holds about another player, as a Room entity whose
 * enum and list columns are converted by SocialTypeConverters. scrubToDefault gives a copy with
 * its social state cleared. fuseDbAndServerData merges a record from the server into the stored
 * row, or builds a new row when none exists yet.
 */
package com.netflix.games.social.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.network.SystemMetricsCollector

/**
 * The key is the pair of UCIDs, so one ucid can appear once under each profileUcid, and inserting
 * the same pair again collides with the existing row.
 */
@Entity(primaryKeys = ["profileUcid", "ucid"])
@TypeConverters(SocialTypeConverters::class)
data class SocialPlayerEntry(
    val profileUcid: String,
    val ucid: String,
    val handle: String?,
    val avatarUrl: String?,
    val relationship: SocialRelationship,
    val notificationState: SocialNotificationState,
    val presence: PresenceStatus,
    val presenceLatestTimestamp: Long?,
    val presenceAppTitle: String?,
    val presenceAppId: Int?,
    val playerBlockedTimestamp: Long?,
    val socialEvidences: List<SocialEvidence> = listOf()
) {
    /**
     * Resets the relationship, notification state, presence and social
     * evidences to their defaults.
     *
     * The UCIDs, handle, avatar URL and [playerBlockedTimestamp] are kept.
     */
    fun scrubToDefault(): SocialPlayerEntry {
        // copy returns a new instance and leaves the receiver unchanged, so callers must save the
        // result.
        return this.copy(
            relationship = SocialRelationship.NONE,
            notificationState = SocialNotificationState.NONE,
            presence = PresenceStatus.OFFLINE,
            presenceLatestTimestamp = null,
            presenceAppTitle = null,
            presenceAppId = null,
            socialEvidences = emptyList()
        )
    }

    companion object {
        /**
         * The notification state always comes from the caller, never from serverEntry; every other
         * social field is taken from the server.
         */
        fun fuseDbAndServerData(
            serverEntry: SystemMetricsCollector,
            currentDbEntry: SocialPlayerEntry?,
            newNotificationState: SocialNotificationState
        ): SocialPlayerEntry = if (currentDbEntry != null) {
            // The stored row keeps its own profileUcid and ucid. Null server fields still replace
            // stored values, but an empty evidence list does not: a server list of [] with a
            // stored [a, b] keeps [a, b].
            currentDbEntry.copy(
                relationship = serverEntry.relationship,
                notificationState = newNotificationState,
                handle = serverEntry.handle,
                avatarUrl = serverEntry.avatarUrl,
                presence = serverEntry.presence,
                presenceLatestTimestamp = serverEntry.presenceLatestTimestamp,
                presenceAppTitle = serverEntry.presenceAppTitle,
                presenceAppId = serverEntry.presenceAppId,
                playerBlockedTimestamp = serverEntry.playerBlockedTimestamp,
                socialEvidences = serverEntry.socialEvidences.ifEmpty { currentDbEntry.socialEvidences }
            )
        } else SocialPlayerEntry(
                handle = serverEntry.handle,
                avatarUrl = serverEntry.avatarUrl,
                relationship = serverEntry.relationship,
                notificationState = newNotificationState,
                profileUcid = serverEntry.profileUcid,
                ucid = serverEntry.ucid,
                presence = serverEntry.presence,
                presenceLatestTimestamp = serverEntry.presenceLatestTimestamp,
                presenceAppTitle = serverEntry.presenceAppTitle,
                presenceAppId = serverEntry.presenceAppId,
                playerBlockedTimestamp = serverEntry.playerBlockedTimestamp,
                socialEvidences = serverEntry.socialEvidences
            )
    }
}
