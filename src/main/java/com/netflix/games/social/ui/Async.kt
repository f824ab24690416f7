package com.netflix.games.social.ui

import com.netflix.games.Error

/**
 * State of a load or an action run by a social list view model: not started, running, done with
 * its data, or failed with the SDK error that ended it.
 */
sealed interface Async<out T> {
    object Idle : Async<Nothing>

    object Loading : Async<Nothing>

    data class Success<T>(val data: T) : Async<T>

    data class Failure(val error: Error) : Async<Nothing>
}
