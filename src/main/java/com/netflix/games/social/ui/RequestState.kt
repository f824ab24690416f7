package com.netflix.games.social.ui

import com.netflix.games.Error

/**
 * State of a screen's list request or of a sheet's load: not started, running, done with its
 * data, or failed with the SDK error that ended it.
 */
sealed interface RequestState<out T> {
    object Idle : RequestState<Nothing>

    object Loading : RequestState<Nothing>

    data class Success<T>(val data: T) : RequestState<T>

    data class Failure(val error: Error) : RequestState<Nothing>
}
