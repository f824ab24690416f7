package com.netflix.nfgsdk.internal.cloudsave.db

/** The conflict resolution names a slot's local and remote copies its event: [SlotTuple]. */
typealias SlotEvent = SlotTuple
