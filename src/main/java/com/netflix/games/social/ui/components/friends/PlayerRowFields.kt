package com.netflix.games.social.ui.components.friends

import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.SocialPlayer

// The player row's names for SocialPlayer's fields: each hands on to the field named.

/** Hands on to [SocialPlayer.status]. */
internal val SocialPlayer.presence: Availability get() = status

/** Hands on to [SocialPlayer.socialRelationship]. */
internal val SocialPlayer.relationship: SocialRelationship get() = socialRelationship

/** Hands on to [SocialPlayer.presenceAppTitle]: the game the player is in. */
internal val SocialPlayer.gameName: String? get() = presenceAppTitle

/** Hands on to [SocialPlayer.handle]: the row's name line. */
internal val SocialPlayer.text: String? get() = handle

/** Hands on to [SocialPlayer.socialEvidences]. */
internal val SocialPlayer.evidence: List<SocialEvidence> get() = socialEvidences
