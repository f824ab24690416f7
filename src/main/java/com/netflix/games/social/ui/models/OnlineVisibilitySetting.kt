/*
 * Turns the server's visibility value into one of two UI settings, ONLY_YOU or ONLY_FRIENDS, with
 * null when no setting applies.
 */
package com.netflix.games.social.ui.models

import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack as OnlineVisibility

enum class OnlineVisibilitySetting {
    ONLY_YOU,
    ONLY_FRIENDS;

    companion object {
        /**
         * Both a missing value and UNKNOWN__ give null, so callers can't tell them apart and must
         * handle null.
         */
        fun fromVisibility(visibility: OnlineVisibility?) = when (visibility) {
            null -> null
            OnlineVisibility.YOU -> ONLY_YOU
            OnlineVisibility.FRIENDS -> ONLY_FRIENDS
            OnlineVisibility.UNKNOWN__ -> null
        }

        /** The repository's name for [fromVisibility]: maps the server's setting scope. */
        fun fromStack(stack: OnlineVisibility?) = fromVisibility(stack)
    }
}
