package com.netflix.nfgsdk.internal.graphql.data.type

// The slot requests name the outcome types of the slot operations by these names; they are the
// NGPProgress_* types the backend answers with.

/** A slot read that found the slot. */
typealias GetSlotSuccess = NGPProgress_Slot

/** A slot save the backend took. */
typealias SaveSlotSuccess = NgpProgressSaveSlotSuccess

/** A save made against a snapshot that is no longer the slot's current one. */
typealias SlotConflict = NGPProgressSlotConflictError

/** No slot of that name. */
typealias BlobNameNotFound = SlotNotFoundError

/** A slot name the backend refuses. */
typealias BlobNameInvalid = NGPProgressValidationErrorType
