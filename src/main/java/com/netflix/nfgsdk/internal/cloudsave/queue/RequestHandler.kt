package com.netflix.nfgsdk.internal.cloudsave.queue

/** Runs the oldest request kept for a slot of a profile: the operation queue ([OperationQueue]). */
interface RequestHandler {
    suspend fun processNext(gameId: String, key: String)
}

typealias OperationProcessor = RequestHandler

/** The request queue replays a kept request of the slot [slotId] of [profileGuid]: [RequestHandler.processNext]. */
internal suspend fun RequestHandler.save(profileGuid: String, slotId: String) = processNext(profileGuid, slotId)
