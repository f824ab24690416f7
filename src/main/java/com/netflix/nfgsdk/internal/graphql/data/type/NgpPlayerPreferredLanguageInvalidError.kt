/*
 * Provides the ObjectType descriptor named NGPPlayer_PreferredLanguageInvalidError, built once
 * when the companion object is first loaded.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpPlayerPreferredLanguageInvalidError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer_PreferredLanguageInvalidError").build()
    }
}
