/*
 * Hands out a submit batch: the held batch if one exists, otherwise a new StatsBatch. The user
 * agent, stats and tag are only used when a new batch is built.
 */
package com.netflix.games.progression.stats.batch

import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.service.user.UserAgent

internal class BatchHolder {
    companion object {
        private var batch: Batch? = null

        fun current(): Batch? = batch

        fun batchFor(
            userAgent: UserAgent,
            stats: List<Stat>,
            tag: String?,
        ): Batch {
            return if (current() == null) {
                StatsBatch(userAgent, stats, tag)
            } else {
                current()!!
            }
        }
    }
}
