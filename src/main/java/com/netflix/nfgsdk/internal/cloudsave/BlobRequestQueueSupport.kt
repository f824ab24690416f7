package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.games.Callback
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManager
import com.netflix.nfgsdk.internal.cloudsave.queue.OperationQueue

// Names BlobStoreClientImpl calls on its request queue, each handing on to the [OperationQueue]
// member that does the job.

/** Attaches the queue, once the platform is up, to the slot table of [store]: [OperationQueue.attach]. */
internal suspend fun OperationQueue.updateUserAgent(userAgent: UserAgent, store: DatabaseManager) =
    attach(userAgent, store.slotDao())

internal fun OperationQueue.read(requestId: String, profileGuid: String, name: String, callback: Callback<ReadPlayerBlobResult>) =
    readBlob(requestId, profileGuid, name, callback)

internal fun OperationQueue.write(requestId: String, profileGuid: String, name: String, data: String, callback: Callback<WritePlayerBlobResult>) =
    writeBlob(requestId, profileGuid, name, data, callback)

internal fun OperationQueue.delete(requestId: String, profileGuid: String, name: String, callback: Callback<DeletePlayerBlobResult>) =
    deleteBlob(requestId, profileGuid, name, callback)

internal fun OperationQueue.listBlobs(requestId: String, profileGuid: String, callback: Callback<List<String>>) =
    getIds(requestId, profileGuid, callback)

/** Clear cache: drops the queued requests and their callbacks ([OperationQueue.clear]). */
internal fun OperationQueue.flush() = clear()
