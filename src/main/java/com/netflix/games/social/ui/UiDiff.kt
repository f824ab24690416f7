package com.netflix.games.social.ui

import com.netflix.games.Error

/**
 * State of a social action on a listed player, as the metric rows show it: not started, running,
 * done, or failed with the SDK error that ended it.
 */
sealed interface UiDiff<out T> {
    object Idle : UiDiff<Nothing>

    object Loading : UiDiff<Nothing>

    data class Success<T>(val data: T) : UiDiff<T>

    data class Failure(val error: Error) : UiDiff<Nothing>
}
