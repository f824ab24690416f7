package com.netflix.games

/**
 * Helper sealed class to provide generic semantic of the result,
 * either [Success] or [Failure]
 */
sealed interface Outcome<out T, out E> {
    /**
     * Contains only data with successful result.
     * It has no information about errors,
     * and to get those, the function has to return [Outcome]
     * type as the output result type.
     */
    data class Success<T : Any>(val value: T) : Outcome<T, Nothing>

    /**
     * Carries information about error.
     * In contrast to [Success] type, the [Failure]
     * can be generic in case there are multiple error
     * states the function can return.
     * Provide sealed hierarchy for a [error] to
     * be as specific as possible in order to facilitate
     * fast when cases for [Outcome] and [error] in general.
     */
    data class Failure<E : Any>(val error: E) : Outcome<Nothing, E>
}
