package com.netflix.nfgsdk.internal.cloudsave.db

/** The older slot operations name a slot's [SlotState] its type. */
typealias SlotType = SlotState
