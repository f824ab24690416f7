package com.netflix.games.social

import java.time.Instant
import java.time.format.DateTimeParseException

/** The social backend's date-times, which are ISO-8601 instants. */
internal object DateUtils {
    /** [value] as epoch milliseconds; null when it is not an ISO-8601 instant. */
    fun toEpochMillis(value: String): Long? =
        try {
            Instant.parse(value).toEpochMilli()
        } catch (e: DateTimeParseException) {
            null
        }
}
