package com.netflix.games.logging

import com.netflix.games.NetflixResult

/**
 * Mixin for classes that log under their own tag: they provide a [Logger] and a [tag], and get
 * the log methods.
 */
interface Loggable {
    val logger: Logger

    val tag: String

    fun log(message: String) {
        logger.log(tag, message)
    }

    fun logDebug(message: String) {
        logger.log(tag, message)
    }

    fun logInfo(message: String) {
        logger.info(tag, message)
    }

    fun logError(message: String, throwable: Throwable? = null) {
        logger.error(tag, message, throwable)
    }

    /**
     * Logs the outcome of a public API call (its error code and message, or success) and returns
     * the result unchanged.
     */
    fun <T> logResult(result: NetflixResult<T>): NetflixResult<T> {
        val error = result.error
        if (error != null) {
            logger.error(tag, "Result: error ${error.code} ${error.message ?: ""}".trimEnd(), null)
        } else {
            logger.log(tag, "Result: success")
        }
        return result
    }
}
