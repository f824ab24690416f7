package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Represents the variants of outcome for saving the preferred language of a player.
 */
internal class SavePreferredLanguageOutcome {
    companion object {
        /**
         * The mutation result resolves to exactly one listed member, so callers handle each.
         */
        val type: UnionType = UnionType("NGPPlayer_SavePreferredLanguageOutcome",
            NGPPlayer_SavePreferredLanguageSuccess.type,
            SavePreferredLanguageErrorType.type,
            NgpPlayerPreferredLanguageInvalidError.type)
    }
}
