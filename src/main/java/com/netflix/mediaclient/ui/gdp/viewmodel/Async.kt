package com.netflix.mediaclient.ui.gdp.viewmodel

/**
 * The state of a value that is loaded asynchronously: not asked for yet, loading, loaded, or
 * failed. Calling the state gives the value (null until loaded).
 */
sealed class Async<out T>(private val value: T?) {

    /** The loaded value; null unless the state holds one. */
    open operator fun invoke(): T? = value

    /** Nothing asked for yet. */
    object Uninitialized : Async<Nothing>(null)

    /** Being loaded. */
    class Loading<out T>(value: T? = null) : Async<T>(value)

    /** Loaded: [invoke] gives the value. */
    class Success<out T>(private val data: T) : Async<T>(data) {
        override operator fun invoke(): T = data
    }

    /** The load failed with [error]. */
    class Fail<out T>(val error: Throwable, value: T? = null) : Async<T>(value)
}
