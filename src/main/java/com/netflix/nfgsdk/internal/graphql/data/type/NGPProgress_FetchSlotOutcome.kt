package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProgress_FetchSlotOutcome {
    companion object {
        /**
         * A fetched slot resolves to a success, a slot error or a service error.
         */
        val type: UnionType = UnionType("NGPProgress_FetchSlotOutcome",
            NGPProgress_Slot.type,
            NGPProgress_SlotNotFoundError.type,
            NGPProgress_ValidationError.type)
    }
}
