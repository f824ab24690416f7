/*
 * Converts stored player entries into UI SocialPlayer models, mapping presence through
 * availabilityFor and dropping entries that lack a handle or avatar URL.
 */
package com.netflix.games.social.db

import com.netflix.games.social.ui.models.availabilityFor
import com.netflix.games.social.ui.models.SocialPlayer

/**
 * Arguments are positional, so their order must match SocialPlayer's constructor.
 */
internal fun SocialPlayerEntry.toSocialPlayer() =
    SocialPlayer(
        ucid, handle, avatarUrl, availabilityFor(presence), socialEvidences, relationship,
        presenceAppTitle, presenceAppId, playerBlockedTimestamp
    )

internal fun List<SocialPlayerEntry>.toSocialPlayers() =
    filter { i -> // Only entries that have both a handle and an avatar
        i.handle != null && i.avatarUrl != null
    }.map { entry ->
        entry.toSocialPlayer()
    }
