/*
 * Provides the ObjectType descriptor named NGPProgress_SaveSlotSuccess, the success member of
 * NgpProgressSaveSlotOutcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpProgressSaveSlotSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPProgress_SaveSlotSuccess").build()
    }
}
