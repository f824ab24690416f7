package com.netflix.games

/**
 * Result of checking an input: [Valid] holds the accepted value, [Invalid] the check that failed.
 */
sealed interface ValidationResult<out T, out E> {
    data class Valid<T>(val value: T) : ValidationResult<T, Nothing>

    data class Invalid<E>(val error: E) : ValidationResult<Nothing, E>
}
