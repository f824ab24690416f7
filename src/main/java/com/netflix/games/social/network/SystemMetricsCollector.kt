package com.netflix.games.social.network

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship

/**
 * A player entry as the server reports it.
 */
data class SystemMetricsCollector(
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
) {
    /** The profile the entry belongs to (the current profile's ucid). */
    val profileUcid: String get() = currentProfileUcid

    val relationship: SocialRelationship get() = socialRelationship

    /**
     * Set when the server has already seen this relationship through (the invite was read), so no
     * new notification fires for it.
     */
    val terminalRelationshipState: Any? get() = readAt
}
