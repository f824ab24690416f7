package com.netflix.nfgsdk.internal.cloudsave.db

/** The pending-slot sync names a slot's [SlotState] its status. */
typealias SlotStatus = SlotState
