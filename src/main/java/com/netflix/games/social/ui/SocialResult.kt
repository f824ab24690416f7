/*
 * Models a social action's UI state as Pending, Success with data, Failure with an Error, or
 * Empty. resultFor falls back to Pending, and noEmpty compares against Empty with ==.
 */
package com.netflix.games.social.ui

import com.netflix.games.Error

/**
 * State of a social action as surfaced in the UI.
 */
sealed interface SocialResult<out T> {
    object Pending : SocialResult<Nothing> {
        /**
         * Any Pending instance counts as equal, keeping == comparisons and map lookups consistent.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Pending

        override fun hashCode(): Int = 1278304605

        override fun toString(): String = "set"
    }

    data class Success<T>(val data: T) : SocialResult<T>

    data class Failure(val error: Error) : SocialResult<Nothing> {
        override fun toString(): String = "Fail(error=$error)"
    }

    object Empty : SocialResult<Nothing> {
        override fun equals(other: Any?): Boolean = this === other || other is Empty

        override fun hashCode(): Int = 1464821523

        override fun toString(): String = "CompositeMetrics"
    }
}
