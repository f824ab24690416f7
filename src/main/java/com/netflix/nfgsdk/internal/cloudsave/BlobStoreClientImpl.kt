/*
 * Implements the cloud-save blob API by checking the platform and current profile before each
 * request, then handing valid requests to a request queue. Each public operation logs a start
 * event and launches a coroutine on the shared scope. That coroutine awaits one-time platform
 * initialization. It then either posts an error to the callback on the main thread with a matching
 * end event, or forwards the request to the queue with a fresh request id and the profile guid.
 */
package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.games.Callback
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.network.ConnectivityNetworkState
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManager
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManagerImpl
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.queue.BlobRequestQueue
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import com.netflix.nfgsdk.internal.eventsink.EventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The default scope pairs the IO dispatcher with a SupervisorJob, so one failed request coroutine
 * does not cancel its siblings or the initialization coroutine.
 */
class BlobStoreClientImpl @JvmOverloads constructor(
  private val events: CloudSaveEventLogger,
  context: PlatformClientContext,
  private val platform: NetflixPlatform,
  private val sink: EventSink,
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) : BlobStoreApi {
  private val TAG = "nf_BlobStoreClientImpl"
  private val store: DatabaseManager = DatabaseManagerImpl(context.appContext, events)
  /**
   * Written under the mutex but read without it on the fast path of initPlatform, so it is
   * volatile to make the OK value visible across threads.
   */
  @Volatile
  private var status = StatusCode.UNKNOWN
  private val mutex = Mutex()
  /**
   * Shares this client's coroutine context; it only learns the user and database through
   * updateUserAgent in initPlatform.
   */
  private val queue = BlobRequestQueue(
      events,
      context.appContext,
      ConnectivityNetworkState(context.appContext),
      scope.coroutineContext
  )
  /**
   * Null until initialization succeeds, so start events logged earlier carry an empty guid.
   */
  @Volatile
  private var userAgent: UserAgent? = null

  /**
   * Starts initialization eagerly; requests also call initPlatform, so whichever runs first does
   * the work and the rest wait on the mutex.
   */
  init {
    scope.launch { initPlatform() }
  }

  /**
   * Double-checked: the unlocked check skips the mutex once OK, and the check inside the lock
   * keeps a waiter from initializing twice. Only OK is cached, so after a failure the next request
   * calls awaitInitialization again.
   */
  private suspend fun initPlatform(): StatusCode {
    if (status == StatusCode.OK) return status

    mutex.withLock {
      if (status == StatusCode.OK) return status

      val result = platform.awaitInitialization()
      if (result.isSucceeded()) {
        userAgent = platform.services().getAgent(UserAgent::class.java)

        // update user agent
        queue.updateUserAgent(userAgent!!, store)
        Log.d(TAG, "Netflix platform init success")
      } else {
        Log.e(TAG, "Netflix platform init failed with ${result.getStatusCode()}")
      }
      // Set last, so a caller that sees OK on the unlocked fast path also sees the user agent and
      // the updated queue.
      status = result.getStatusCode()
    }

    return status
  }

  override fun readPlayerBlob(
      name: String,
      callback: Callback<ReadPlayerBlobResult>
  ) {
    val requestId = CloudSaveUtils.randomId()
    // Logged before the coroutine runs, so it can carry an empty guid while the end event carries
    // the real one.
    events.onReadSlotStart(userAgent?.getCurrentProfileGuid() ?: "", name)
    scope.launch {
      val status = initPlatform()
      val guid = userAgent?.getCurrentProfileGuid()

      // The guid is read once and reused for the end event and the queue; toError returns null
      // only for a non-null guid, so the !! below cannot throw.
      toError(status, guid)?.let {
        events.onReadSlotEnd(guid ?: "", name, CloudSaveStatus.fromCode(it.code), null, false, requestId, null)
        CloudSaveUtils.runOnMain {
          callback.onResult(NetflixResult.withError(it))
        }
      } ?: queue.read(requestId, guid!!, name, callback)
    }
  }

  override fun writePlayerBlob(
      name: String,
      container: BlobContainer,
      callback: Callback<WritePlayerBlobResult>
  ) {
    val requestId = CloudSaveUtils.randomId()
    events.onSaveSlotStart(userAgent?.getCurrentProfileGuid() ?: "", name, container.blob)
    scope.launch {
      val status = initPlatform()
      val guid = userAgent?.getCurrentProfileGuid()
      // Platform and profile errors take precedence. A null blob gives null != false and an empty
      // one true != false, both yielding Error(-1005); a non-empty blob gives false != false and
      // passes.
      val error = toError(status, guid) ?: if (container.blob?.isEmpty() != false) {
        Error(-1005)
      } else null

      if (error != null) {
        events.onSaveSlotEnd(guid ?: "", name, CloudSaveStatus.fromCode(error.code), false, requestId, null)
        CloudSaveUtils.runOnMain {
          callback.onResult(NetflixResult.withError(error))
        }
      } else {
        val blobString = CloudSaveUtils.encode(container.blob)
        queue.write(requestId, guid!!, name, blobString, callback)
      }
    }
  }

  override fun getPlayerBlobs(callback: Callback<List<String>>) {
    val requestId = CloudSaveUtils.randomId()
    events.onGetSlotIdsStart(userAgent?.getCurrentProfileGuid() ?: "")
    scope.launch {
      val status = initPlatform()
      val guid = userAgent?.getCurrentProfileGuid()
      val error = toError(status, guid)
      if (error != null) {
        events.onGetSlotIdsEnd(guid ?: "", CloudSaveStatus.fromCode(error.code), null)
        CloudSaveUtils.runOnMain {
          callback.onResult(NetflixResult.withError(error))
        }
      } else {
        queue.listBlobs(requestId, guid!!, callback)
      }
    }
  }

  override fun deletePlayerBlob(
      name: String,
      callback: Callback<DeletePlayerBlobResult>
  ) {
    val requestId = CloudSaveUtils.randomId()
    events.onDeleteSlotStart(userAgent?.getCurrentProfileGuid() ?: "", name)
    scope.launch {
      val status = initPlatform()
      val guid = userAgent?.getCurrentProfileGuid()
      toError(status, guid)?.let {
        events.onDeleteSlotEnd(guid ?: "", name, CloudSaveStatus.fromCode(it.code), false, requestId, null)
        CloudSaveUtils.runOnMain {
          callback.onResult(NetflixResult.withError(it))
        }
      } ?: queue.delete(requestId, guid!!, name, callback)
    }
  }

  /**
   * Clears the local database before the queue, without checking platform initialization.
   */
  fun flush() {
    store.clearDatabase()
    queue.flush()
  }

  override fun resolveConflict(
      name: String,
      resolution: ConflictResolution,
      callback: Callback<Unit>
  ) {
    val requestId = CloudSaveUtils.randomId()
    events.onResolveSlotStart(userAgent?.getCurrentProfileGuid() ?: "", name, resolution)
    scope.launch {
      val status = initPlatform()
      val guid = userAgent?.getCurrentProfileGuid()
      toError(status, guid)?.let {
        events.onResolveSlotEnd(guid ?: "", name, CloudSaveStatus.fromCode(it.code), resolution, false, requestId, null)
        CloudSaveUtils.runOnMain {
          callback.onResult(NetflixResult.withError(it))
        }
      } ?: queue.resolveConflict(requestId, guid!!, name, resolution, callback)
    }
  }

  companion object {
    /**
     * Checks in order: a non-OK status becomes Error(-2) with the status text, an OK status
     * without a guid becomes Error(-3), and null lets the request reach the queue.
     */
    private fun toError(code: StatusCode, guid: String?): Error? {
      if (code != StatusCode.OK) return Error(-2, code.toString())

      guid ?: return Error(-3)

      // no error
      return null
    }
  }
}
