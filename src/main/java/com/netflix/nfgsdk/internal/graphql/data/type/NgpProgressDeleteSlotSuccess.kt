/*
 * Provides the ObjectType descriptor named NGPProgress_DeleteSlotSuccess, which other types can
 * reference by name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpProgressDeleteSlotSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPProgress_DeleteSlotSuccess").build()
    }
}
