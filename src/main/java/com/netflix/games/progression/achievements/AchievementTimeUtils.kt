package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.internal.Clock
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import java.time.Instant
import java.time.format.DateTimeParseException

/**
 * Times of the achievements requests: the device clock, and the backend's date-time scalars
 * (ISO-8601 instants) read as epoch milliseconds.
 */
object AchievementTimeUtils {
    fun currentTime(): Long = Clock.currentTimeMillis()

    /**
     * A value that does not parse is reported to [reporter] as an internal error of [actionType]
     * for achievement [id], and read as unknown (null).
     */
    fun toEpochMillis(
        value: String,
        actionType: AchievementActionType,
        id: String,
        reporter: AchievementEventLogger,
        traceId: String? = null
    ): Long? =
        try {
            Instant.parse(value).toEpochMilli()
        } catch (e: DateTimeParseException) {
            reporter.logError(StatusCode.ERROR_INTERNAL, actionType, 0, id, e, traceId)
            null
        }
}
