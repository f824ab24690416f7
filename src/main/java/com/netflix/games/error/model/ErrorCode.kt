package com.netflix.games.error.model

import com.netflix.games.errors.ErrorCodes

/**
 * One of the SDK's error codes ([com.netflix.games.Error.code]) as LeaderboardListener.onError
 * reports it; [name] is its name in [ErrorCodes].
 */
data class ErrorCode(val code: Int) {
    val name: String
        get() = ErrorCodes.getErrorString(code)
}
