package com.netflix.games.social.network

import com.netflix.games.social.db.SocialRelationship

/** A server entry of the current profile's social lists, under the name the older fetchers use. */
typealias RelationshipRecord = SystemMetricsCollector

/**
 * The server entry of the player [toId] in the list [type] of the profile [userId], with the
 * player's handle and avatar; the other fields keep the entry's defaults.
 */
internal fun RelationshipRecord(
    userId: String,
    toId: String,
    type: SocialRelationship,
    toName: String?,
    toAvatarUrl: String?,
): RelationshipRecord = SystemMetricsCollector(
    currentProfileUcid = userId,
    ucid = toId,
    socialRelationship = type,
    handle = toName,
    avatarUrl = toAvatarUrl,
)
