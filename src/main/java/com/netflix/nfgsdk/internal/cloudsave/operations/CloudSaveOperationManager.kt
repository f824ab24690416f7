/*
 * Coordinates cloud-save work: each public entry point builds a one-shot operation object for a
 * slot, a conflict or a slot listing, runs it, and hands the outcome to the caller's Callback
 * through OperationHelper.notifyCallback. setUp must run first, because every operation reads the
 * lateinit userAgent and the sync path reads database. setUp also registers a network callback.
 * When connectivity returns and the debounce window has passed, that callback syncs pending events
 * for the profiles of the logged-in account. Caught failures become error results, are recorded as
 * operation events in the EventStore, and are logged through logFailure.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.reporting.Reporter
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveError
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDb
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.events.EventStore
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acting as a CoroutineScope over the injected coroutineContext lets resolveConflict and
 * getSlotIds launch without a caller scope, while the suspend entry points run in the caller's
 * coroutine.
 */
class CloudSaveOperationManager(
  private val eventStore: EventStore,
  private val context: Context,
  override val coroutineContext: CoroutineContext,
  private val reporter: Reporter
) : CoroutineScope {

  /**
   * Non-null once setUp has built the listener; the null check in setUp keeps repeated setUp calls
   * from registering a second callback.
   */
  private var networkCallback: ConnectivityManager.NetworkCallback? = null
  /**
   * Time of the last launched sync, or of setUp; only the network callback's debounce reads and
   * advances it.
   */
  private var lastCheckTime: Long = Clock.now()
  /**
   * Assigned only in setUp; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var userAgent: UserAgent
    private set
  lateinit var database: CloudSaveDb
    private set

  companion object {
    private const val OPERATION_MANAGER_TAG = "nf_cloudsave_operationmanager"
    /**
     * Compared with the difference between two Clock.now() readings in onAvailable.
     */
    private const val NETWORK_DEBOUNCE_MS = 20_000
    private const val SIGNED_OUT_MESSAGE = "user signed out"
  }

  /**
   * Shared failure sink: writes an error log, prints the stack trace on debug builds, and records
   * the exception in the EventStore.
   */
  private fun logFailure(
    message: String,
    cloudSaveError: CloudSaveError,
    f: Throwable
  ) {
    // Only a cancellation whose message is exactly SIGNED_OUT_MESSAGE is dropped, and other
    // cancellations are treated like any failure. Callers still log their own operation event and
    // return an error result in this case.
    if (f is CancellationException && f.message == Companion.SIGNED_OUT_MESSAGE) {
      return // Player signed-out, no need to store exception
    }
    Log.e(
      Companion.OPERATION_MANAGER_TAG,
      "$message: $f"
    )

    if (DebugUtils.isDebugBuild()) {
      f.printStackTrace()
    }

    eventStore.logException(cloudSaveError, f, null)
  }

  /**
   * Each call replaces userAgent and database, but the listener is registered only once. Because
   * the callback reads userAgent when it fires, a later setUp still changes which account gets
   * synced.
   */
  fun setUp(userAgent: UserAgent, db: CloudSaveDb) {
    this.userAgent = userAgent
    this.database = db

    val currentUserAgent = this.userAgent
    if (networkCallback == null) {
      val loggedIn = currentUserAgent.currentProfileGuid != null
      Log.d(
        Companion.OPERATION_MANAGER_TAG,
        "setupNetworkListener loggedIn: $loggedIn"
      )
      // Restarting the clock here means no sync can start until the debounce window has passed
      // after setup.
      lastCheckTime = Clock.now()

      networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {

          // With sync disabled, the event is ignored and lastCheckTime is left unchanged.
          if (!reporter.isSyncEnabled()) {
            return
          }

          val currentTime = Clock.now()
          val elapsedTime = currentTime - lastCheckTime

          // With lastCheckTime at 100000, an event at 115000 (elapsed 15000) is skipped. An event
          // at 125000 (elapsed 25000) launches a sync and moves lastCheckTime to 125000.
          if (elapsedTime > Companion.NETWORK_DEBOUNCE_MS) {
            // The sync runs in a new IO-dispatched scope, not this manager's coroutineContext, and
            // any Exception it throws is logged as INTERNAL.
            CoroutineScope(Dispatchers.IO)
              .launch {
                try {
                  syncPendingEvents(this@CloudSaveOperationManager.userAgent, elapsedTime)
                } catch (f: Exception) {
                  logFailure("syncPendingEvents() threw an exception", CloudSaveError.INTERNAL, f)
                }
              }
            // Advanced only when a sync is launched, so skipped events don't push the window
            // forward.
            lastCheckTime = currentTime
          }
        }
      }

      networkCallback?.let {
        val networkRequest = NetworkRequest.Builder()
          // Require an internet Connectivity
          .addCapability(12)
          // Allow Wifi and Cellular
          .addTransportType(1)
          .addTransportType(0)
          .build()

        // Register the callback to Connectivity Manager
        val connectivityManager = context
          .getSystemService(ConnectivityManager::class.java)!!
        connectivityManager.registerNetworkCallback(networkRequest, it)
      }
    }
  }

  /**
   * Reads the pending profile guids from database and keeps only those in the account, then runs
   * SyncProfileEvents for each kept profile.
   */
  private suspend fun syncPendingEvents(userAgent: UserAgent, elapsedTime: Long) {
    val allProfiles = database.getPendingProfileGuids().asIterable()

    // Pending [A, B, C] with account profiles [A, C, D] gives [A, C], in account order, and the
    // skippedCount below is 1, for B. A null profile list from userAgent means nothing is synced.
    val currentProfiles = userAgent.allProfiles ?: emptyArray()
    // All the profiles that currently belongs to the logged in account
    val loggedProfileIds: MutableList<String> = currentProfiles
      .map { it.profileGuid }.toMutableList()
    // Filter out profiles that were cached as pending for sync earlier,
    // but is not part of the currently logged in account
    val profileIdsToSync =
      loggedProfileIds.intersect(allProfiles.asIterable()).toList()

    Log.d(
      Companion.OPERATION_MANAGER_TAG,
      "network onAvailable: " +
        " sync pending events for ${profileIdsToSync.size} profiles" +
        " elapsedTime: $elapsedTime " +
        "(${Companion.NETWORK_DEBOUNCE_MS})"
    )

    val skippedCount =
      allProfiles.minus(profileIdsToSync).size
    if (skippedCount > 0) {
      Log.d(
        Companion.OPERATION_MANAGER_TAG,
        "Skipping sync of $skippedCount profiles since they don't belong to the " +
          "currently logged in account"
      )
    }
    // Profiles are handled in turn, and an exception from one run ends the loop and reaches the
    // catch in onAvailable.
    for (profileGuid in profileIdsToSync) {
      Log.d(
        Companion.OPERATION_MANAGER_TAG,
        "sync pending events for profileGuid $profileGuid"
      )
      SyncProfileEvents(
        profileGuid,
        userAgent,
        database,
        eventStore,
        reporter
      ).run()
    }
  }

  /**
   * Returns immediately. The work is launched in this manager's scope, and the result arrives only
   * through callback.
   */
  fun resolveConflict(
    clientId: String,
    profileGuid: String,
    blobId: String,
    conflictStrategy: ConflictResolution,
    patch: CloudSaveDb,
    callback: Callback<Unit>
  ) {
    launch {
      val resolveConflictResult: NetflixResult<Unit> = try {
        val resolveConflictOperation = ResolveConflictOperation(
          clientId,
          profileGuid,
          blobId,
          userAgent,
          patch,
          conflictStrategy,
          eventStore,
          reporter
        )
        resolveConflictOperation.run()
      } catch (f: Exception) {
        // A failure is reported as INTERRUPTED_BY_PLAYER_SWITCH if the active profile no longer
        // matches the requested one when the exception is caught, and as INTERNAL otherwise.
        val error = if (userAgent.currentProfileGuid != profileGuid) {
          CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
        } else {
          CloudSaveError.INTERNAL
        }
        logFailure(
          "resolveConflict(\"$blobId\") threw an exception",
          error,
          f
        )
        // The failed resolution is still logged as an event, with null for the fields a completed
        // operation would fill.
        eventStore.logResolveConflict(
          clientId,
          blobId,
          error,
          conflictStrategy,
          null,
          null,
          null
        )
        NetflixResult.withError(error.errorCode())
      }
      // Reached on both the success path and the caught-failure path, so the callback gets a
      // result either way.
      OperationHelper.notifyCallback {
        callback.onResult(resolveConflictResult)
      }
    }
  }

  /**
   * Suspends the caller until the read finishes and the callback has been notified.
   */
  suspend fun readSlot(
    clientId: String,
    slotId: String,
    profileGuid: String,
    eagerDataSyncInfo: CloudSaveDb,
    callback: Callback<ReadPlayerBlobResult>
  ) {
    val result: NetflixResult<ReadPlayerBlobResult> = try {
      val readSlotOperation = ReadSlotOperation(
        clientId,
        slotId,
        userAgent,
        eagerDataSyncInfo,
        eventStore,
        profileGuid,
        reporter
      )
      readSlotOperation.run()
    } catch (t: Exception) {
      // The error is chosen by the same player-switch check as the other entry points, and the
      // failed read is recorded with null result fields.
      val error =
        if (clientId !=
          userAgent.currentProfileGuid
        ) {
          CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
        } else {
          CloudSaveError.INTERNAL
        }
      logFailure("readSlot(\"$slotId\") threw an exception", error, t)
      eventStore.logReadSlot(
        profileGuid,
        slotId,
        error,
        null,
        null,
        null,
        null
      )
      NetflixResult.withError(error.errorCode())
    }
    OperationHelper.notifyCallback {
      callback.onResult(result)
    }
  }

  /**
   * Runs in the caller's coroutine. The operation's own result is converted with toNetflixResult
   * before it reaches the callback.
   */
  suspend fun deleteSlot(
    slot: Slot,
    eagerDataSyncInfo: CloudSaveDb,
    callback: Callback<DeletePlayerBlobResult>
  ) {
    // The slot's correlation id is reused when present, otherwise a new one is generated. The
    // failure event below carries this same id.
    val correlationId = slot.correlationId ?: OperationHelper.generateCorrelationId()
    val result: NetflixResult<DeletePlayerBlobResult> = try {
      val deleteSlotOperation = DeleteSlotOperation(
        slot.profileGuid,
        slot.slotId,
        userAgent,
        eagerDataSyncInfo,
        eventStore,
        correlationId,
        false,
        reporter
      )
      deleteSlotOperation.run().toNetflixResult()
    } catch (f: Exception) {
      val error = if (slot.profileGuid != userAgent.currentProfileGuid) {
        CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
      } else {
        CloudSaveError.INTERNAL
      }
      logFailure(
        "deleteSlot(\"${slot.slotId}\") threw an exception",
        error,
        f
      )
      eventStore.logDeleteSlot(
        correlationId,
        slot.slotId,
        error,
        null,
        null,
        null
      )
      NetflixResult.withError(error.errorCode())
    }
    OperationHelper.notifyCallback {
      callback.onResult(result)
    }
  }

  /**
   * Runs in the caller's coroutine. markAsCompleted is passed through unchanged to
   * SaveSlotOperation.
   */
  suspend fun saveSlot(
    slot: Slot,
    markAsCompleted: Boolean,
    eagerDataSyncInfo: CloudSaveDb,
    callback: Callback<WritePlayerBlobResult>
  ) {
    val correlationId = slot.correlationId
      ?: OperationHelper.generateCorrelationId()
    val result: NetflixResult<WritePlayerBlobResult> = try {
      val profileGuid = slot.profileGuid
      val slotId = slot.slotId
      val currentUserAgent = userAgent
      // A slot without a clientId throws here inside the try, so it surfaces as an error result
      // and a failed save event instead of escaping to the caller.
      val clientId = slot.clientId!!
      val saveSlotOperation = SaveSlotOperation(
        correlationId,
        profileGuid,
        slotId,
        currentUserAgent,
        eagerDataSyncInfo,
        clientId,
        eventStore,
        markAsCompleted,
        reporter
      )
      saveSlotOperation.run()
    } catch (f: Exception) {
      val error = if (slot.profileGuid != userAgent.currentProfileGuid) {
        CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
      } else {
        CloudSaveError.INTERNAL
      }
      // Unlike the other entry points, this one records the failed save event before calling
      // logFailure.
      eventStore.logSaveSlot(
        correlationId,
        slot.slotId,
        error,
        null,
        null,
        null
      )
      logFailure(
        "saveSlot(\"${slot.slotId}\") threw an exception",
        error,
        f
      )
      NetflixResult.withError(error.errorCode())
    }
    OperationHelper.notifyCallback {
      callback.onResult(result)
    }
  }

  /**
   * Returns immediately after launching in this manager's scope. The list of slot ids, or an error
   * code, is delivered only through callback.
   */
  fun getSlotIds(
    clientId: String,
    profileGuid: String,
    eagerDataSyncInfo: CloudSaveDb,
    callback: Callback<List<String>>
  ) {
    launch {
      val result: NetflixResult<List<String>> = try {
        val getSlotIdsOperation = GetSlotIdsOperation(
          clientId,
          userAgent,
          eagerDataSyncInfo,
          eventStore,
          profileGuid,
          reporter
        )
        getSlotIdsOperation.run()
      } catch (f: Exception) {
        val error = if (clientId != userAgent.currentProfileGuid) {
          CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
        } else {
          CloudSaveError.INTERNAL
        }
        // The failure is logged and the listing is recorded as failed, with null in place of the
        // slot-id data.
        logFailure("getSlotIds() threw an exception", error, f)
        eventStore.logGetSlotIds(
          profileGuid,
          error,
          null
        )
        NetflixResult.withError(error.errorCode())
      }
      OperationHelper.notifyCallback {
        callback.onResult(result)
      }
    }
  }
}
