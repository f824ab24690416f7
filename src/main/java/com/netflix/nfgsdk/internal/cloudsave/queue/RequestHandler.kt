package com.netflix.nfgsdk.internal.cloudsave.queue

/** Sends a slot's save again when the request queue replays the saves kept in its database. */
fun interface RequestHandler {
    suspend fun save(name: String, value: String)
}
