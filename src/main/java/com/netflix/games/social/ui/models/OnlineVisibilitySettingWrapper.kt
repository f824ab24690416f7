/*
 * Describes the two visibility choices the UI renders, each with a test tag and a design token
 * colour. indicatorColor just returns token, so changing an entry's token changes both. OnlyYou is
 * a single object with its own equality and hash. OnlyFriends is a data class whose equality
 * depends only on gamePlaying.
 */
package com.netflix.games.social.ui.models

import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens as HawkinsToken
import com.netflix.hawkins.consumer.tokens.values.onlyFriends
import com.netflix.hawkins.consumer.tokens.values.onlyYou

interface OnlineVisibilitySettingWrapper {
    val testTag: String
    val token: HawkinsToken

    /** The status dot's colour under the name the menu's profile icon reads: [token]. */
    val indicatorColor: HawkinsToken
        get() = token

    object OnlyYou : OnlineVisibilitySettingWrapper {
        override val testTag: String = "Test Tag OnlyYou"
        override val token: HawkinsToken = HawkinsToken.onlyYou

        /**
         * Any OnlyYou reference counts as equal, which matches the fixed hashCode below.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OnlyYou

        // Fixed hash for the single instance
        override fun hashCode(): Int = 1835390082

        override fun toString(): String = "set"
    }

    /**
     * token and testTag are declared in the body, so they are left out of equals and copy. Two
     * OnlyFriends with different gamePlaying values are unequal even though they look the same.
     */
    data class OnlyFriends(val gamePlaying: String?) : OnlineVisibilitySettingWrapper {
        override val testTag: String = "Test Tag OnlyFriends"
        override val token: HawkinsToken = HawkinsToken.onlyFriends
    }
}
