package com.netflix.games.social.network

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship

/**
 * A player entry as the server reports it.
 */
internal data class SystemMetricsCollector(
    val currentProfileUcid: String,
    val ucid: String,
    val socialRelationship: SocialRelationship,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val presence: PresenceStatus = PresenceStatus.OFFLINE,
    val presenceLatestTimestamp: Long? = null,
    val presenceAppTitle: String? = null,
    val presenceAppId: Int? = null,
    val playerConnectedTimestamp: Long? = null,
    val playerInviteReceivedTimestamp: Long? = null,
    val playerBlockedTimestamp: Long? = null,
    val socialEvidences: List<SocialEvidence> = emptyList(),
    val readAt: Any? = null
)
