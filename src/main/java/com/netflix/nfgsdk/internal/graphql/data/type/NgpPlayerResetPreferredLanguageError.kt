/*
 * Provides the ObjectType descriptor named NGPPlayer_ResetPreferredLanguageError, built once when
 * the companion object is first loaded.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpPlayerResetPreferredLanguageError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageError").build()
    }
}
