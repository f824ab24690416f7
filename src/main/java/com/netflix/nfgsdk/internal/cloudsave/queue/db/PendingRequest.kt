package com.netflix.nfgsdk.internal.cloudsave.queue.db

/** A slot request kept in the request database until the backend has it: [RequestEntry]. */
typealias PendingRequest = RequestEntry
