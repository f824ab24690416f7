/*
 * Runs cloud-save blob operations through a persisted queue that handles one request at a time for
 * each game and key pair. Each public write, read, delete or conflict call launches a coroutine.
 * That coroutine stores a RequestEntry in RequestDatabase and its callback in CallbackStore, then
 * calls processNext for the same pair. processNext takes the entry peek returns, removes it and
 * its callback, and hands it to CloudSaveClient according to its stored operation ordinal. attach
 * must run before any request is processed, because it sets the lateinit config and starts
 * QueueWorker over the same stores.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import com.netflix.games.Callback
import com.netflix.games.callbacks.GameCallbacks
import com.netflix.games.internal.Clock
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.client.CloudSaveClient
import com.netflix.nfgsdk.internal.cloudsave.client.SlotUtils
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.events.SdkEventLogger
import com.netflix.nfgsdk.internal.cloudsave.queue.db.CallbackStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * Acts as the OperationProcessor that QueueWorker calls back into, and as the coroutine scope that
 * every enqueue is launched in.
 */
internal class OperationQueue(
    sdkEvent: SdkEventLogger,
    appContext: Context,
    gameCallbacks: GameCallbacks,
    override val coroutineContext: CoroutineContext,
) : OperationProcessor, CoroutineScope {
    private val cloudSave = CloudSaveClient(
        sdkEvent,
        appContext,
        coroutineContext,
        gameCallbacks,
    )
    private val queueDb = RequestDatabase(appContext)
    private val entryDao = CallbackStore()
    /**
     * Guards insertion into both stores together, so a request and its callback are added as one
     * step.
     */
    private val queueLock = Mutex()
    /**
     * Holds one mutex per (gameId, key) pair, created on first use in processNext, so requests for
     * different keys can run concurrently.
     */
    private val keyLocks = mutableMapOf<Pair<String, String>, Mutex>()
    private val processor = QueueWorker(this, coroutineContext)

    /**
     * Both properties are set only in attach; reading config earlier, as getIds and processNext
     * do, throws UninitializedPropertyAccessException.
     */
    lateinit var config: SlotDao
    lateinit var userAgent: UserAgent

    private fun enqueue(
        gameId: String,
        key: String,
        operation: OperationType,
        data: String?,
        callback: Any,
        userId: String,
    ) {
        // The caller returns at once, while insert and processNext run in order inside one
        // coroutine. As a result, processNext may pick an earlier entry for the same key rather
        // than the one just added.
        launch {
            Log.d(LOG_TAG, "enqueueAndProceed $key $operation, $userId")
            enqueueEntry(gameId, key, operation, data, callback, userId)
            processNext(gameId, key)
        }
    }

    private suspend fun enqueueEntry(
        gameId: String,
        key: String,
        operation: OperationType,
        data: String?,
        callback: Any,
        userId: String,
    ) {
        queueLock.withLock {
            val currentTimestamp = Clock.currentTimeMillis()
            // The requestId passed is 0L and is read back only after insert, so the callback is
            // keyed by whatever id the entry holds after insertion. The operation is stored as its
            // enum ordinal, so reordering OperationType would route persisted entries to the wrong
            // branch.
            val entry = RequestEntry(
                0L,
                gameId,
                key,
                data,
                currentTimestamp,
                userId,
                operation.ordinal,
            )
            queueDb.insert(entry)
            entryDao.put(entry.requestId, callback)
            Log.d(
                LOG_TAG,
                "queuing operation $gameId, $key, $operation, ${entry.requestId},${entry.timestamp}" +
                    ", reqDb.size: ${queueDb.size()} callback.size: ${entryDao.size()}}",
            )
        }
    }

    /**
     * Calls the client directly without queuing, so the result is not ordered against pending
     * writes or deletes.
     */
    fun getIds(userId: String, gameId: String, callback: Callback<List<String>>) {
        cloudSave.fetchIds(gameId, userId, config, callback)
    }

    fun resolveConflict(
        userId: String,
        gameId: String,
        blobId: String,
        resolution: ConflictResolution,
        callback: Callback<Unit>,
    ) {
        // Every resolution other than KEEP_REMOTE is queued as a local-wins resolution.
        enqueue(
            gameId,
            blobId,
            if (resolution == ConflictResolution.KEEP_REMOTE) {
                OperationType.RESOLVE_CONFLICT_REMOTE
            } else {
                OperationType.RESOLVE_CONFLICT_LOCAL
            },
            null,
            callback,
            userId,
        )
    }

    /**
     * Empties the persisted requests and the in-memory callbacks, without touching the mutexes.
     */
    fun clear() {
        queueDb.clear()
        entryDao.clear()
    }

    fun deleteBlob(
        userId: String,
        gameId: String,
        blobId: String,
        callback: Callback<DeletePlayerBlobResult>,
    ) {
        enqueue(gameId, blobId, OperationType.DELETE, null, callback, userId)
    }

    fun writeBlob(
        userId: String,
        gameId: String,
        blobId: String,
        data: String,
        callback: Callback<WritePlayerBlobResult>,
    ) {
        enqueue(gameId, blobId, OperationType.SAVE, data, callback, userId)
    }

    fun readBlob(
        userId: String,
        gameId: String,
        blobId: String,
        callback: Callback<ReadPlayerBlobResult>,
    ) {
        enqueue(gameId, blobId, OperationType.READ, null, callback, userId)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun processNext(gameId: String, key: String) {
        // Only one processNext runs per pair at a time. For example, two saves to "slot1" launched
        // together are handled one after the other.
        keyLocks.getOrPut(Pair(gameId, key)) { Mutex() }.withLock {
            val entry = queueDb.peek(gameId, key)
            if (entry == null) {
                Log.d(LOG_TAG, "no entry to dequeue. $gameId $key")
                return
            }

            val requestId = entry.requestId
            val operation = entry.operation
            Log.d(
                LOG_TAG,
                "got lock $gameId $key, $requestId, $operation, reqDb.size: ${queueDb.size()}" +
                    ", callback.size: ${entryDao.size()}",
            )
            // Callbacks live only in CallbackStore, so an entry can be found without one.
            val callback = entryDao.get(requestId)
            // This mismatch is raised as an exception only when debug logging is on.
            if (callback == null && Log.isDebugEnabled()) {
                throw IllegalStateException(
                    "entry present but callback is null $requestId, $entry, ${queueDb.size()}" +
                        "keys: ${entryDao.keys()}",
                )
            }

            val slot = SlotUtils.create(gameId, key, requestId, entry.timestamp, entry.data)
            Log.d(LOG_TAG, "processing $gameId, $key, $requestId, callback.size: ${entryDao.size()}")
            // The entry is removed before dispatch, so the peek in the SAVE branch sees the
            // following request, and a failed operation is not put back here.
            queueDb.remove(gameId, key, requestId)
            entryDao.remove(requestId)

            when (operation) {
                OperationType.SAVE.ordinal -> {
                    // Tells the client whether another save for the same key is still queued
                    val nextEntry = queueDb.peek(gameId, key)
                    // Example: if SAVE A and then SAVE B are queued for one key, processing A
                    // leaves B at the head, so hasPendingSave is true. If a READ is next instead,
                    // it is false.
                    val hasPendingSave = nextEntry != null && nextEntry.operation == OperationType.SAVE.ordinal
                    cloudSave.save(slot, hasPendingSave, config, callback as Callback<WritePlayerBlobResult>)
                }

                // Falls back to SlotUtils.defaultVersion when the slot built from the entry has no
                // version.
                OperationType.READ.ordinal ->
                    cloudSave.read(
                        gameId,
                        key,
                        slot.version ?: SlotUtils.defaultVersion(),
                        config,
                        callback as Callback<ReadPlayerBlobResult>,
                    )

                OperationType.DELETE.ordinal ->
                    cloudSave.delete(slot, config, callback as Callback<DeletePlayerBlobResult>)

                OperationType.RESOLVE_CONFLICT_LOCAL.ordinal ->
                    cloudSave.resolveConflict(
                        slot.version ?: SlotUtils.defaultVersion(),
                        gameId,
                        key,
                        ConflictResolution.KEEP_LOCAL,
                        config,
                        callback as Callback<Unit>,
                    )

                OperationType.RESOLVE_CONFLICT_REMOTE.ordinal ->
                    cloudSave.resolveConflict(
                        slot.version ?: SlotUtils.defaultVersion(),
                        gameId,
                        key,
                        ConflictResolution.KEEP_REMOTE,
                        config,
                        callback as Callback<Unit>,
                    )

                // None of the public methods enqueue GET_IDS, so an entry carrying that ordinal is
                // treated as corrupt.
                OperationType.GET_IDS.ordinal ->
                    throw IllegalStateException(
                        "GetIds should not be in the queue $gameId, $key",
                    )
            }
        }
    }

    /**
     * Both lateinit properties are set before the worker starts, so requests it picks up from the
     * database can read config.
     */
    fun attach(userAgent: UserAgent, config: SlotDao) {
        this.userAgent = userAgent
        this.config = config
        cloudSave.initialize(
            userAgent,
            config,
        )
        processor.start(
            userAgent,
            queueDb,
            entryDao,
        )
    }

    companion object {
        private const val LOG_TAG = "nf_cloudsave_operationQueueManager"
    }
}
