/*
 * Provides the ObjectType descriptor named NGPPlayer_ProfileIconUnavailableError, used as the
 * error member of NgpPlayerProfileIconOutcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpPlayerProfileIconUnavailableError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer_ProfileIconUnavailableError").build()
    }
}
