package com.netflix.nfgsdk.internal.cloudsave.db

/** The save operation names a slot's local and remote copies its metadata: [SlotTuple]. */
typealias SlotMetadata = SlotTuple
