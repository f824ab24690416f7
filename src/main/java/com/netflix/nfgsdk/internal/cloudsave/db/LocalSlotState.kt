package com.netflix.nfgsdk.internal.cloudsave.db

/** The read operation names a slot's local and remote copies its local state: [SlotTuple]. */
typealias LocalSlotState = SlotTuple
