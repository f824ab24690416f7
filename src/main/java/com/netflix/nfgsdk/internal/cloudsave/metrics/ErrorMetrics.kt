package com.netflix.nfgsdk.internal.cloudsave.metrics

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes

/**
 * Turns an SDK [Error] (one of the [ErrorCodes]) into the error fields of a CL end event. No error, no fields.
 */
object ErrorMetrics {

    /** The code's name and number, its developer message as the one detail; SDK errors are reported recoverable. */
    fun toErrorDetails(error: Error?): ErrorDetails? =
        error?.let {
            ErrorDetails(
                ErrorCodes.getErrorString(it.code),
                it.code.toString(),
                true,
                null,
                it.message?.let { message -> arrayOf(message) },
            )
        }

    /**
     * The area of the code, by its thousands digit as [ErrorCodes] lays them out; the shared one-digit codes are
     * network (-6, -7), profile (-3, -4) or internal errors.
     */
    fun toErrorType(error: Error?): ErrorType? =
        error?.let {
            when (-it.code / 1000) {
                1 -> ErrorType.cloudSave
                2 -> ErrorType.identity
                3 -> ErrorType.statsApi
                4 -> ErrorType.leaderboardApi
                5 -> if (-it.code < 5100) ErrorType.achievementsApi else ErrorType.profile
                8 -> ErrorType.socialApi
                0 -> when (it.code) {
                    -6, -7 -> ErrorType.network
                    -3, -4 -> ErrorType.profile
                    else -> ErrorType.internalServer
                }
                else -> ErrorType.internalServer
            }
        }
}
