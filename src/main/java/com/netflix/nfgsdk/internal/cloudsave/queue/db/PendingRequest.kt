package com.netflix.nfgsdk.internal.cloudsave.queue.db

/** A slot request kept in the request database until the backend has it: [RequestEntry]. */
typealias PendingRequest = RequestEntry

/** The request database the operation queue keeps its requests in: [RequestStore]. */
fun RequestDatabase(context: android.content.Context): RequestStore = RequestStore(context)
