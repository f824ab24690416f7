package com.netflix.nfgsdk.internal.cloudsave.db

/** The slot storage the operation manager hands its operations: the slot table's [SlotDao]. */
typealias CloudSaveDb = SlotDao
