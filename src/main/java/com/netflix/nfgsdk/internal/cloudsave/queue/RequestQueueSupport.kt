package com.netflix.nfgsdk.internal.cloudsave.queue

import com.netflix.games.Callback
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.client.CloudSaveClient
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.queue.db.CallbackStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestStore

// Names the operation queue and the request queue call, each handing on to the
// in-build member that does the job.

/** The request's key: its uuid. */
internal fun RequestEntry.key(): String = requestUuid

/**
 * The profile and the slot of the request: the queue replays it by handing both to
 * [RequestHandler.processNext].
 */
internal fun RequestEntry.name(): String = profileGuid

internal fun RequestEntry.value(): String = slotId

/** The request's [RequestType] ordinal. */
internal fun RequestEntry.type(): Int = type

/** Every request kept: [RequestStore.getAll]. */
internal suspend fun RequestStore.pending(): List<RequestEntry> = getAll()

internal val UserAgent.currentProfileGuid: String? get() = getCurrentProfileGuid()

internal val UserAgent.isCurrentProfileActivated: Boolean get() = isCurrentProfileActivated()

/** The request queue of cloud save: [OperationQueue]. */
internal typealias BlobRequestQueue = OperationQueue

/** The kinds of queued slot requests: [RequestType]. */
internal typealias OperationType = RequestType

/** Replays the requests an earlier run left in the request database: [RequestQueue]. */
internal typealias QueueWorker = RequestQueue

internal fun RequestQueue.start(userAgent: UserAgent, store: RequestStore, dao: CallbackStore) = attach(userAgent, store, dao)

internal fun CloudSaveClient.initialize(userAgent: UserAgent, db: SlotDao) = setUp(userAgent, db)

internal fun CloudSaveClient.fetchIds(profileGuid: String, requestId: String, db: SlotDao, callback: Callback<List<String>>) =
    getSlotIds(profileGuid, requestId, db, callback)

/** [hasPendingSave]: another save of the slot waits in the queue, so this one is only stored. */
internal suspend fun CloudSaveClient.save(slot: Slot, hasPendingSave: Boolean, db: SlotDao, callback: Callback<WritePlayerBlobResult>) =
    saveSlot(slot, hasPendingSave, db, callback)

internal suspend fun CloudSaveClient.read(profileGuid: String, slotId: String, requestId: String, db: SlotDao, callback: Callback<ReadPlayerBlobResult>) =
    readSlot(profileGuid, slotId, requestId, db, callback)

internal suspend fun CloudSaveClient.delete(slot: Slot, db: SlotDao, callback: Callback<DeletePlayerBlobResult>) =
    deleteSlot(slot, db, callback)

/** The uuid of the request the slot was made for. */
internal val Slot.version: String? get() = requestUuid

internal val RequestEntry.requestId: String get() = requestUuid

/** The request's [RequestType] ordinal. */
internal val RequestEntry.operation: Int get() = type

internal val RequestEntry.timestamp: Long get() = localSystemTimeMs

/** A save's Base64 data. */
internal val RequestEntry.data: String? get() = base64Content

/** The oldest request kept for the slot of the profile. */
internal suspend fun RequestStore.peek(profileGuid: String, slotId: String): RequestEntry? =
    getAll().firstOrNull { it.profileGuid == profileGuid && it.slotId == slotId }

internal suspend fun RequestStore.size(): Int = count()

internal fun RequestStore.clear() = clearDatabaseBlocking()
