/*
 * Replays stored cloud-save requests once a user profile is active. attach assigns the user agent,
 * request store and callback store, registers a profile listener and runs a first flush. Each
 * flush compares the number of stored requests with the number of registered callbacks. When
 * stored requests outnumber callbacks, every stored request whose key has no callback is
 * dispatched with a type-specific result logger, and its name and value are passed to the
 * handler's save. All of this work runs as coroutines in the context given to the constructor.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.queue.db.PendingRequest
import com.netflix.nfgsdk.internal.cloudsave.queue.db.CallbackStore as RequestDao
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class is its own CoroutineScope, so every launch inside it is bound to the supplied context
 * and is cancelled along with that context's job.
 */
class RequestQueue(
    private val handler: RequestHandler,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {

    /**
     * Set only through attach; reading dao, store or userAgent before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dao: RequestDao
        private set
    lateinit var store: RequestStore
        private set
    lateinit var userAgent: UserAgent

    /**
     * Must run before any flush: the fields are assigned first because both the listener and the
     * immediate flush below read them.
     */
    fun attach(
        userAgent: UserAgent,
        store: RequestStore,
        dao: RequestDao,
    ) {
        this.userAgent = userAgent
        this.store = store
        this.dao = dao

        val profileListener = object : com.netflix.mediaclient.service.user.putMetric() {
            // The changed flag is ignored, so every profile-change notification starts a flush.
            override fun onProfileChange(changed: Boolean) {
                triggerFlush("onProfileChange")
            }
        }
        userAgent.addListener(profileListener)
        triggerFlush("onPlatformInit")
    }

    private fun triggerFlush(reason: String) {
        when {
            // With no current profile GUID, or a profile that is not activated, nothing is
            // launched and the stores are not read; a later profile change tries again.
            userAgent.currentProfileGuid == null || !userAgent.isCurrentProfileActivated -> {
                Log.set(
                    LOG_TAG_FLUSH,
                    "triggerFlush $reason - Skip, currentProfile not active"
                )
            }
            else -> {
                launch {
                    // Both counts are read inside the coroutine, so they reflect the stores when
                    // it runs, not when the flush was triggered.
                    val dbSize = store.count()
                    val callbacksAddedSize = dao.callbackCount()

                    Log.set(
                        LOG_TAG_FLUSH,
                        "triggerFlush reason: $reason, db.size:$dbSize, callbacks.size:$callbacksAddedSize"
                    )

                    // Only requests that have no callback registered yet are re-dispatched
                    if (dbSize > callbacksAddedSize) {
                        val pending = store.pending()
                        pending.forEach {
                            // Example: with 5 stored requests and 3 callbacks, the count check
                            // passes, and only requests whose key fetch returns null are
                            // dispatched; keys that already have a callback are skipped.
                            if (dao.fetch(it.key()) == null) {
                                dispatch(queue = this@RequestQueue, item = it)

                                // Launched as a child of the flush coroutine, so the loop moves on
                                // to the next request without waiting for this save to finish.
                                launch {
                                    handler.save(it.name(), it.value())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val LOG_TAG_FLUSH = "nf_cloudsave_requestQueueFlush"

        /**
         * The stored integer type is matched against RequestType ordinals, so the enum's
         * declaration order is part of the stored format. Every branch passes the slot key and a
         * callback that only logs the result.
         */
        private suspend fun dispatch(queue: RequestQueue, item: PendingRequest) {
            val dao = queue.dao
            val slotId = item.key()
            val name = item.name()
            val payload = item.value()
            when (item.type()) {
                RequestType.SAVE.ordinal ->
                    // NOTE: using named args to use the same names in all cases, and be consistent
                    dao.execute(
                        slotId = slotId,
                        onComplete = Callback { logSaveResult(name, payload, slotId, it) }
                    )
                RequestType.READ.ordinal ->
                    dao.execute(
                        slotId = slotId,
                        onComplete = Callback { logReadResult(name, payload, slotId, it) }
                    )
                RequestType.DELETE.ordinal ->
                    dao.execute(
                        slotId = slotId,
                        onComplete = Callback { logDeleteResult(name, payload, slotId, it) }
                    )
                RequestType.RESOLVE_CONFLICT_LOCAL.ordinal -> {
                    dao.execute(
                        slotId = slotId,
                        onComplete = Callback { logResolveConflictResult(name, payload, slotId, it) }
                    )
                }
                RequestType.RESOLVE_CONFLICT_REMOTE.ordinal -> {
                    dao.execute(
                        slotId = slotId,
                        onComplete = Callback { logResolveConflictResult(name, payload, slotId, it) }
                    )
                }

                // NOTE: GetIds shouldn't be queued in the Db, so shouldn't need to handle it in here
                RequestType.GET_IDS.ordinal ->
                    error("GetIds should not be in the queue ${item.name()}, ${item.value()}, ${item.key()}")
            }
        }

        /**
         * The four loggers differ only in their message label; each logs the result's error along
         * with the name, payload and slot key.
         */
        private fun logDeleteResult(name: String, payload: String, slotId: String, result: NetflixResult<*>) {
            Log.set(
                LOG_TAG_FLUSH,
                "pending deleteSlot req result:${result.error}, $name, $payload, $slotId"
            )
        }

        private fun logSaveResult(name: String, payload: String, slotId: String, result: NetflixResult<*>) {
            Log.set(
                LOG_TAG_FLUSH,
                "pending saveSlot req result:${result.error}, $name, $payload, $slotId"
            )
        }

        private fun logResolveConflictResult(name: String, payload: String, slotId: String, result: NetflixResult<*>) {
            Log.set(
                LOG_TAG_FLUSH,
                "pending resolveConflict result:${result.error}, $name, $payload, $slotId"
            )
        }

        private fun logReadResult(name: String, payload: String, slotId: String, result: NetflixResult<*>) {
            Log.set(
                LOG_TAG_FLUSH,
                "pending readSlot req result:${result.error}, $name, $payload, $slotId"
            )
        }
    }
}
