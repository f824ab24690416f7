package com.netflix.games.player.access

/**
 * Told of each failure of a player request (SDK error code and an optional message), so it can be
 * logged under the request's own id.
 */
fun interface ErrorLogger {
    fun logError(errorCode: Int, errorMessage: String?)
}
