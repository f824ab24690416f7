package com.netflix.games

/**
 * Failure of an SDK call: one of the SDK's error codes (negative, see
 * `com.netflix.games.errors.ErrorCodes`) and an optional message for the developer.
 */
data class Error @JvmOverloads constructor(val code: Int, val message: String? = null)
