package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NgpProgressSaveSlotOutcome {
    companion object {
        /**
         * Seven members, one success and six errors; NgpProgressSlotError and
         * NgpProgressServiceError also appear in NgpProgressFetchSlotOutcome.
         */
        private val type: UnionType = UnionType(
                "NGPProgress_SaveSlotOutcome",
                NgpProgressSaveSlotSuccess.typeOf,
                NgpProgressSaveSlotError.typeOf,
                NgpProgressSaveSlotInvalidError.typeOf,
                NgpProgressSlotError.typeOf,
                NgpProgressSaveSlotRejectedError.typeOf,
                NgpProgressSizeLimitExceededError.typeOf,
                NgpProgressServiceError.typeOf
        )

        val typeOf: UnionType
            get() = type
    }
}
