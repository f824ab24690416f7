package com.netflix.games.social.network

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialRelationship

/** A server entry of the current profile's social lists, under the name the older fetcher uses. */
typealias SocialPlayerRecord = SystemMetricsCollector

/**
 * The server entry of the player [ucid] in the list [relationship] of the profile [profileUcid].
 * [timestamp] is when the player entered the list: the blocking time of a blocked player, the
 * friendship time of a friend, the receipt time of an incoming invite.
 */
internal fun SocialPlayerRecord(
    profileUcid: String,
    ucid: String,
    relationship: SocialRelationship,
    handle: String?,
    avatarUrl: String?,
    presence: PresenceStatus,
    presenceTimestamp: Long?,
    presenceAppTitle: String?,
    presenceAppId: Int?,
    connectedTimestamp: Long?,
    timestamp: Long?,
): SocialPlayerRecord = SystemMetricsCollector(
    currentProfileUcid = profileUcid,
    ucid = ucid,
    socialRelationship = relationship,
    handle = handle,
    avatarUrl = avatarUrl,
    presence = presence,
    presenceLatestTimestamp = presenceTimestamp,
    presenceAppTitle = presenceAppTitle,
    presenceAppId = presenceAppId,
    playerConnectedTimestamp = connectedTimestamp
        ?: timestamp.takeIf { relationship == SocialRelationship.CONNECTED },
    playerInviteReceivedTimestamp = timestamp.takeIf { relationship == SocialRelationship.INCOMING_INVITE },
    playerBlockedTimestamp = timestamp.takeIf { relationship == SocialRelationship.BLOCKED },
)
