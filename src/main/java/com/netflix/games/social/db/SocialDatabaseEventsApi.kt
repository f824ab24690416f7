package com.netflix.games.social.db

import com.netflix.games.social.PresenceStatus

/**
 * What the live-update (NRTS) handlers write into the social database: a player's new presence or
 * relationship for the profile [profileUcid]. Each returns the updated entry, or null when the
 * player has no stored entry (or, for presence, the update is for another game).
 */
interface SocialDatabaseEventsApi {
    suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presenceStatus: PresenceStatus,
        updatedAt: Long,
        gameId: Int?
    ): SocialPlayerEntry?

    suspend fun updateOnNrtsRelationEvent(
        profileUcid: String,
        ucid: String,
        newRelationship: SocialRelationship
    ): SocialPlayerEntry?
}
