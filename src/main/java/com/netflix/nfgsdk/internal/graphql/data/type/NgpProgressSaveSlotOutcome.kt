/*
 * Defines the union NGPProgress_SaveSlotOutcome with seven possible members:
 * NgpProgressSaveSlotSuccess plus six error descriptors covering slot conflict, validation,
 * missing slot, slot limit, size limit and snapshot checksum.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NgpProgressSaveSlotOutcome {
    companion object {
        val type: UnionType = UnionType("NGPProgress_SaveSlotOutcome",
            NgpProgressSaveSlotSuccess.type,
            NGPProgressSlotConflictError.type,
            NGPProgressValidationErrorType.type,
            SlotNotFoundError.type,
            SlotLimitExceededError.type,
            NgpProgressSizeLimitExceededError.type,
            NgpProgressSnapshotChecksumErrorType.type)
    }
}
