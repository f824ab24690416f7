/*
 * Defines the union NGPProgress_FetchSlotOutcome from the NGPProgress_Slot, SlotNotFoundError and
 * NGPProgressValidationErrorType descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NgpProgressFetchSlotOutcome {
    companion object {
        val type: UnionType = UnionType("NGPProgress_FetchSlotOutcome",
            NGPProgress_Slot.type,
            SlotNotFoundError.type,
            NGPProgressValidationErrorType.type)
    }
}
