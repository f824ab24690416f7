package com.netflix.games

/**
 * Turns a list of [ValidationResult] into one: Valid with all the values in order, or the first
 * Invalid of the list.
 */
fun <T, E> getMetric(results: List<ValidationResult<T, E>>): ValidationResult<List<T>, E> {
    val values = ArrayList<T>(results.size)
    for (result in results) {
        when (result) {
            is ValidationResult.Valid -> values += result.value
            is ValidationResult.Invalid -> return result
        }
    }
    return ValidationResult.Valid(values)
}

/** The value of a Valid result; an Invalid one throws an [IllegalStateException] naming its check. */
fun <T, E> CompositeMetrics(result: ValidationResult<T, E>): T =
    when (result) {
        is ValidationResult.Valid -> result.value
        is ValidationResult.Invalid -> throw IllegalStateException(result.error.toString())
    }
