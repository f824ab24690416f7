package com.netflix.games.progression.stats

import com.netflix.games.internal.Clock
import com.netflix.games.progression.stats.db.Stat
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Builds the stored [Stat] of a submitted record and decides what a failed send does with it.
 */
internal object StatHelper {

    // A stat whose first send was tried longer ago than this is given up.
    private val RETRY_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(6)

    /**
     * Each call mints a new key (also the request id of the submit) and takes the current time.
     */
    fun createStat(record: StatRecord, profileGuid: String): Stat = Stat(
        uniqueKey = newRequestUuid(),
        profileGuid = profileGuid,
        name = record.name,
        value = record.value.toLong(),
        timestamp = Clock.currentTimeMillis(),
    )

    fun newRequestUuid(): String = UUID.randomUUID().toString()

    /**
     * A stat the backend could not take now (ERROR_UNAVAILABLE) is marked and kept for a later
     * send while its first send attempt (none yet, or less than 6 hours ago) is in the window.
     */
    fun isInvalid(stat: Stat): Boolean =
        stat.firstSyncTimestamp == 0L || Clock.currentTimeMillis() < stat.firstSyncTimestamp + RETRY_WINDOW_MILLIS
}
