package com.netflix.games.log

import com.netflix.games.NetflixResult

/**
 * A public API client that logs under its own tag through its [Logger].
 */
interface Loggable {
    fun logTag(): String

    fun logger(): Logger

    /**
     * Logs a failed result (its error code and message) as an error and returns the result
     * unchanged; a successful result is returned without a log line.
     */
    fun <T> NetflixResult<T>.logOnFailure(): NetflixResult<T> {
        val failure = error
        if (failure != null) {
            logger().error(logTag()) { "Request failed: code=${failure.code} message=${failure.message}" }
        }
        return this
    }
}
