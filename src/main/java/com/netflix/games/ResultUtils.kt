package com.netflix.games

/**
 * Returns the [Outcome] value, or passes the error to [ErrorFunction],
 * which throws an [IllegalStateException] built from it.
 */
operator fun <A : Any, X : Any> Outcome<A, X>.invoke(): A =
    when (this) {
        is Outcome.Success -> this.value
        is Outcome.Failure -> ErrorFunction(this.error)
    }

/**
 * Collects and flips a list of [Outcome] of nested values [A] and
 * X in which error is contained in the head of the list,
 * to make it a plain list of values in which error is encompassed
 * outside.
 */
fun <A : Any, X : Any> List<Outcome<A, X>>.flipFold(): Outcome<List<A>, X> =
    foldRight(Outcome.Success(emptyList())) { current: Outcome<A, X>, accumulator: Outcome<List<A>, X> ->
        when (current) {
            is Outcome.Success -> when (accumulator) {
                is Outcome.Success -> accumulator.copy(value = listOf(current.value) + accumulator.value)
                is Outcome.Failure -> accumulator.copy(error = accumulator.error)
            }
            is Outcome.Failure -> Outcome.Failure(current.error)
        }
    }
