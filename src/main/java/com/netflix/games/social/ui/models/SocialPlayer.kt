/*
 * Describes one player for the social UI. Only id and socialRelationship must be given; the other
 * fields default to null, an empty list, or NA availability.
 */
package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship

data class SocialPlayer(
    val id: String,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val status: Availability = Availability.NA,
    val socialEvidences: List<SocialEvidence> = emptyList(),
    val socialRelationship: SocialRelationship,
    val presenceAppTitle: String? = null,
    val presenceAppId: Int? = null,
    val blockedTimestamp: Long? = null,
)
