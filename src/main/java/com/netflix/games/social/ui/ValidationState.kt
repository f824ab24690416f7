package com.netflix.games.social.ui

import com.netflix.games.Error

/**
 * Validity of an entered value (e.g. a searched handle): nothing to report, a check in flight, or
 * invalid with the SDK error that says why.
 */
sealed interface ValidationState<out T> {
    object Idle : ValidationState<Nothing>

    object Loading : ValidationState<Nothing>

    data class Invalid(val error: Error) : ValidationState<Nothing>
}
