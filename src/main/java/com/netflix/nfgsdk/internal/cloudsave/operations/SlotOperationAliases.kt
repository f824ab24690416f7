package com.netflix.nfgsdk.internal.cloudsave.operations

// The operations of the slot requests, as this package names them.

internal typealias DeleteSlotOperation = com.netflix.nfgsdk.internal.cloudsave.operation.DeleteSlotOperation

typealias ReadSlotOperation = com.netflix.nfgsdk.internal.cloudsave.operation.ReadSlotOperation

typealias SaveSlotOperation = com.netflix.nfgsdk.internal.cloudsave.operation.SaveSlotOperation

/** Sends the slot's delete: [DeleteSlotOperation.handleOnlineDeleteRequest]. */
internal suspend fun DeleteSlotOperation.deleteSlot(tag: String, slot: com.netflix.nfgsdk.internal.cloudsave.db.Slot) =
    handleOnlineDeleteRequest(tag, slot)
