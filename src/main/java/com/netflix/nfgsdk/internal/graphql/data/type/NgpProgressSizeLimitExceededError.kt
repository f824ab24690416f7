/*
 * Provides the ObjectType descriptor named NGPProgress_SizeLimitExceededError, one of the error
 * members of NgpProgressSaveSlotOutcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpProgressSizeLimitExceededError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPProgress_SizeLimitExceededError").build()
    }
}
