package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProgress_SaveSlotOutcome {
    companion object {
        /**
         * Seven members, one success and six errors; NgpProgressSlotError and
         * NgpProgressServiceError also appear in NgpProgressFetchSlotOutcome.
         */
        val type: UnionType = UnionType("NGPProgress_SaveSlotOutcome",
            NGPProgress_SaveSlotSuccess.type,
            NGPProgress_SlotConflictError.type,
            NGPProgress_ValidationError.type,
            NGPProgress_SlotNotFoundError.type,
            NGPProgress_SlotLimitExceededError.type,
            NGPProgress_SizeLimitExceededError.type,
            NGPProgress_SnapshotChecksumError.type)
    }
}
