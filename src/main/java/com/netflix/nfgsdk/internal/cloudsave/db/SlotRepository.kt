package com.netflix.nfgsdk.internal.cloudsave.db

/** The slot storage the older slot operations are given: the slot table's [SlotDao]. */
typealias SlotRepository = SlotDao

/** A slot's source is its [SlotState] (stored by ordinal). */
typealias DataSource = SlotState

/** The local and the remote copy of one slot: [SlotTuple]. */
typealias SlotInfo = SlotTuple
