package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.models.SocialPlayer

/**
 * Display order of the blocked players list: the most recently blocked player first; players
 * without a block time go last.
 */
object MetricOrder {
    private val byBlockedTimeDescending: Comparator<SocialPlayer> =
        compareByDescending<SocialPlayer, Long?>(nullsFirst()) { it.blockedTimestamp }

    fun compare(): Comparator<SocialPlayer> = byBlockedTimeDescending
}
