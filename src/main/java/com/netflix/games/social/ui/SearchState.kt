package com.netflix.games.social.ui

/**
 * State of a search (e.g. a player search by handle): nothing searched yet, a search in flight,
 * a result found, or a failure with the SDK error that ended it.
 */
sealed interface SearchState<out T> {
    object Idle : SearchState<Nothing>

    object Searching : SearchState<Nothing>

    data class Found<T>(val result: T) : SearchState<T>

    data class Failed(val error: com.netflix.games.Error) : SearchState<Nothing>
}
