package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManager
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.model.CloudSaveResult
import com.netflix.nfgsdk.internal.cloudsave.mutation.SlotMutator
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestStore
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressDeleteSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressGetSlotIdsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The request queue of cloud save. Requests on one slot of one profile run one at a time, in call
 * order. Every slot is kept on the device ([DatabaseManager]): the backend's copy as REMOTE, a save
 * not yet on the backend as LOCAL_OFFLINE_WAITING_UPLOAD, and the backend's newer copy that clashes
 * with it as CONFLICT. Saves and deletes stay in the request database ([RequestStore]) until the
 * backend has them, so one made offline, or cut off by the app's end, is sent again when a network
 * comes back, when the profile changes and at the next start.
 */
class BlobRequestQueue(
    private val events: CloudSaveEventLogger,
    private val context: Context,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    private val requests = RequestStore(context)
    private val slotLocks = HashMap<Pair<String, String>, Mutex>()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var lastSyncTime = 0L
    private lateinit var userAgent: UserAgent
    private lateinit var store: DatabaseManager

    /**
     * Attaches the queue to the user agent and the slot storage once the platform is up, then sends
     * what an earlier run left unsent. Later calls only replace the two.
     */
    fun updateUserAgent(userAgent: UserAgent, store: DatabaseManager) {
        val first = !this::userAgent.isInitialized
        this.userAgent = userAgent
        this.store = store
        if (!first) return
        userAgent.addListener(object : SimpleUserStatusListener() {
            override fun onProfileChange(succeeded: Boolean) {
                if (succeeded) launch { syncPending("onProfileChange") }
            }
        })
        registerNetworkCallback()
        launch { syncPending("onPlatformInit") }
    }

    fun read(requestId: String, profileGuid: String, name: String, callback: Callback<ReadPlayerBlobResult>) {
        launch {
            val result = withSlot(profileGuid, name) {
                try {
                    readSlot(requestId, profileGuid, name)
                } catch (e: Exception) {
                    NetflixResult.withError(failure(e, profileGuid, name).errorCode(), e.message)
                }
            }
            val container = result.data?.container
            events.onReadSlotEnd(profileGuid, name, endStatus(result, result.data?.conflict), container?.blob,
                result.error == null, requestId, null)
            CloudSaveUtils.runOnMain { callback.onResult(result) }
        }
    }

    fun write(requestId: String, profileGuid: String, name: String, data: String, callback: Callback<WritePlayerBlobResult>) {
        launch {
            val result = withSlot(profileGuid, name) {
                try {
                    writeSlot(requestId, profileGuid, name, data)
                } catch (e: Exception) {
                    NetflixResult.withError(failure(e, profileGuid, name).errorCode(), e.message)
                }
            }
            events.onSaveSlotEnd(profileGuid, name, endStatus(result, result.data?.conflict), result.error == null, requestId, null)
            CloudSaveUtils.runOnMain { callback.onResult(result) }
        }
    }

    fun delete(requestId: String, profileGuid: String, name: String, callback: Callback<DeletePlayerBlobResult>) {
        launch {
            val result = withSlot(profileGuid, name) {
                try {
                    val snapshotId = store.getSnapshotId(profileGuid, name, SlotState.REMOTE.ordinal)
                    // A queued delete keeps the snapshot id it was made against as its content.
                    requests.insert(entry(requestId, profileGuid, name, snapshotId, RequestType.DELETE))
                    sendDelete(requestId, profileGuid, name, snapshotId)
                } catch (e: Exception) {
                    NetflixResult.withError(failure(e, profileGuid, name).errorCode(), e.message)
                }
            }
            events.onDeleteSlotEnd(profileGuid, name, endStatus(result, result.data?.conflict), result.error == null, requestId, null)
            CloudSaveUtils.runOnMain { callback.onResult(result) }
        }
    }

    fun resolveConflict(
        requestId: String,
        profileGuid: String,
        name: String,
        resolution: ConflictResolution,
        callback: Callback<Unit>,
    ) {
        launch {
            val result = withSlot(profileGuid, name) {
                try {
                    resolveSlot(requestId, profileGuid, name, resolution)
                } catch (e: Exception) {
                    NetflixResult.withError(failure(e, profileGuid, name).errorCode(), e.message)
                }
            }
            events.onResolveSlotEnd(profileGuid, name, CloudSaveStatus.fromResult(result), resolution,
                result.error == null, requestId, null)
            CloudSaveUtils.runOnMain { callback.onResult(result) }
        }
    }

    /**
     * The names of the profile's slots: the backend's, and the ones saved on this device but not
     * sent yet. Offline, the names kept on the device.
     */
    fun listBlobs(requestId: String, profileGuid: String, callback: Callback<List<String>>) {
        launch {
            val result: NetflixResult<List<String>> = try {
                val local = store.getSlotIds(profileGuid, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                val response = call { userAgent.graphQLRepository.query(NgpProgressGetSlotIdsQuery(), profileGuid, requestId) }
                val status = statusOf(response)
                when {
                    status == CloudSaveStatus.OK ->
                        NetflixResult.withData((response!!.data!!.ngpProgress_slots.map { it.slotClientId } + local).distinct())
                    status == CloudSaveStatus.NETWORK ->
                        NetflixResult.withData(store.getSlotIds(profileGuid).distinct())
                    else -> NetflixResult.withError(status.errorCode(), messageOf(response))
                }
            } catch (e: Exception) {
                NetflixResult.withError(failure(e, profileGuid, null).errorCode(), e.message)
            }
            events.onGetSlotIdsEnd(profileGuid, CloudSaveStatus.fromResult(result), result.data?.lastOrNull())
            CloudSaveUtils.runOnMain { callback.onResult(result) }
        }
    }

    /**
     * Clear cache: drops every slot request not sent yet (the slots themselves are the database's).
     */
    fun flush() {
        requests.clearDatabaseBlocking()
    }

    private suspend fun readSlot(requestId: String, profileGuid: String, name: String): NetflixResult<ReadPlayerBlobResult> {
        val pending = store.getSlot(profileGuid, name, SlotState.pendingStates())
        val conflict = store.getSlot(profileGuid, name, SlotState.CONFLICT.ordinal)
        if (pending != null && conflict != null) return conflictRead(pending, conflict)

        val remote = readRemote(requestId, profileGuid, name)
        return when (remote.status) {
            CloudSaveStatus.OK -> when {
                pending == null -> {
                    store.saveSlot(CloudSaveUtils.remoteSlot(name, remote))
                    blobRead(remote.timestamp, remote.data)
                }
                // The local save was made on top of the backend's copy: it only waits to be sent, so
                // it is sent now that the backend answers.
                pending.lastSnapshotId == remote.version -> {
                    if (pending.state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) sendSave(requestId, profileGuid, name)
                    blobRead(pending.remoteTimestamp, pending.content)
                }
                else -> {
                    val remoteCopy = CloudSaveUtils.conflictSlot(name, CloudSaveUtils.remoteSlot(name, remote))
                    store.saveSlot(remoteCopy)
                    conflictRead(pending, remoteCopy)
                }
            }
            CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                store.deleteSlot(profileGuid, name, SlotState.REMOTE.ordinal)
                pending?.let { blobRead(it.remoteTimestamp, it.content) }
                    ?: NetflixResult.withError(CloudSaveStatus.BLOB_NAME_NOT_FOUND.errorCode(), remote.error)
            }
            // Offline the device's copy answers: a save not sent yet, else the backend's last copy.
            CloudSaveStatus.NETWORK ->
                (pending ?: store.getSlot(profileGuid, name, SlotState.REMOTE.ordinal))
                    ?.let { blobRead(it.remoteTimestamp, it.content) }
                    ?: NetflixResult.withError(CloudSaveStatus.BLOB_NAME_NOT_FOUND.errorCode(), remote.error)
            else -> NetflixResult.withError(remote.status.errorCode(), remote.error)
        }
    }

    private suspend fun writeSlot(requestId: String, profileGuid: String, name: String, data: String): NetflixResult<WritePlayerBlobResult> {
        val base = store.getSnapshotId(profileGuid, name, SlotState.REMOTE.ordinal)
        val local = Slot(profileGuid, name, data, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal, base, requestId, now())
        // Written before the older copy goes, so a failure in between never loses the save.
        store.saveSlot(local)
        store.deleteSlot(profileGuid, name, SlotState.LOCAL_IN_FLIGHT.ordinal)
        // An open conflict is settled first (resolveConflict); until then the save stays on the device.
        store.getSlot(profileGuid, name, SlotState.CONFLICT.ordinal)?.let { conflict ->
            return NetflixResult.withData(WritePlayerBlobResult(conflictOf(local, conflict)))
        }
        requests.insert(entry(requestId, profileGuid, name, data, RequestType.SAVE))
        return sendSave(requestId, profileGuid, name)
    }

    /**
     * Sends the slot's save waiting on this device. Offline, the save stays queued and counts as
     * done for the game.
     */
    private suspend fun sendSave(requestId: String, profileGuid: String, name: String): NetflixResult<WritePlayerBlobResult> {
        val local = store.getSlot(profileGuid, name, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        if (local?.content == null) {
            removeRequests(profileGuid, name, RequestType.SAVE)
            return NetflixResult.withData(WritePlayerBlobResult(null))
        }
        val remote = saveRemote(requestId, profileGuid, name, local.content, local.lastSnapshotId)
        return when (remote.status) {
            CloudSaveStatus.OK -> {
                store.saveSlot(Slot(profileGuid, name, local.content, SlotState.REMOTE.ordinal, remote.version, requestId, remote.timestamp))
                store.deleteSlot(profileGuid, name, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                removeRequests(profileGuid, name, RequestType.SAVE)
                NetflixResult.withData(WritePlayerBlobResult(null))
            }
            CloudSaveStatus.SLOT_CONFLICT -> {
                val remoteCopy = CloudSaveUtils.conflictSlot(name, CloudSaveUtils.remoteSlot(name, remote))
                store.saveSlot(remoteCopy)
                removeRequests(profileGuid, name, RequestType.SAVE)
                NetflixResult.withData(WritePlayerBlobResult(conflictOf(local, remoteCopy)))
            }
            CloudSaveStatus.NETWORK -> NetflixResult.withData(WritePlayerBlobResult(null))
            // Not the save's fault (no profile selected, a server failure): it stays queued.
            CloudSaveStatus.PLAYER_NOT_SELECTED, CloudSaveStatus.INTERNAL ->
                NetflixResult.withError(remote.status.errorCode(), remote.error)
            else -> {
                // The backend refuses this save (for example its name): sending it again can't help.
                store.deleteSlot(profileGuid, name, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                removeRequests(profileGuid, name, RequestType.SAVE)
                NetflixResult.withError(remote.status.errorCode(), remote.error)
            }
        }
    }

    /**
     * Deletes the slot on the backend and then on this device. Offline, it is gone from the device
     * at once and the backend's delete stays queued.
     */
    private suspend fun sendDelete(requestId: String, profileGuid: String, name: String, snapshotId: String?): NetflixResult<DeletePlayerBlobResult> {
        val remote = deleteRemote(requestId, profileGuid, name, snapshotId)
        return when (remote.status) {
            CloudSaveStatus.SLOT_CONFLICT -> {
                val remoteCopy = CloudSaveUtils.conflictSlot(name, CloudSaveUtils.remoteSlot(name, remote))
                store.saveSlot(remoteCopy)
                removeRequests(profileGuid, name, RequestType.DELETE)
                NetflixResult.withData(DeletePlayerBlobResult(Conflict(BlobContainer(null), blobOf(remoteCopy))))
            }
            CloudSaveStatus.OK, CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                store.deleteSlot(profileGuid, name)
                removeRequests(profileGuid, name, RequestType.DELETE)
                NetflixResult.withData(DeletePlayerBlobResult(null))
            }
            CloudSaveStatus.NETWORK -> {
                store.deleteSlot(profileGuid, name)
                NetflixResult.withData(DeletePlayerBlobResult(null))
            }
            else -> {
                removeRequests(profileGuid, name, RequestType.DELETE)
                NetflixResult.withError(remote.status.errorCode(), remote.error)
            }
        }
    }

    /**
     * KEEP_REMOTE makes the backend's copy the slot's; KEEP_LOCAL sends the save waiting on this
     * device on top of the backend's copy.
     */
    private suspend fun resolveSlot(
        requestId: String,
        profileGuid: String,
        name: String,
        resolution: ConflictResolution,
    ): NetflixResult<Unit> {
        val conflict = store.getSlot(profileGuid, name, SlotState.CONFLICT.ordinal)
            ?: return NetflixResult.withData(Unit)
        val pending = store.getSlot(profileGuid, name, SlotState.pendingStates())
        store.saveSlot(conflict.copy(state = SlotState.REMOTE.ordinal))
        if (resolution == ConflictResolution.KEEP_REMOTE || pending == null) {
            for (state in SlotState.pendingStates()) store.deleteSlot(profileGuid, name, state)
        } else {
            store.saveSlot(pending.copy(lastSnapshotId = conflict.lastSnapshotId, requestUuid = requestId))
        }
        store.deleteSlot(profileGuid, name, SlotState.CONFLICT.ordinal)
        if (resolution == ConflictResolution.KEEP_REMOTE || pending == null) {
            removeRequests(profileGuid, name, RequestType.SAVE)
            return NetflixResult.withData(Unit)
        }
        requests.insert(entry(requestId, profileGuid, name, pending.content, RequestType.SAVE))
        val sent = sendSave(requestId, profileGuid, name)
        return sent.error?.let { NetflixResult.withError<Unit>(it) }
            ?: if (sent.data?.conflict != null) NetflixResult.withError(CloudSaveStatus.SLOT_CONFLICT.errorCode())
            else NetflixResult.withData(Unit)
    }

    /**
     * Sends the saves and deletes left in the request database for the profiles of the signed-in
     * account, slot by slot in the order they were made.
     */
    private suspend fun syncPending(reason: String) {
        val current = if (this::userAgent.isInitialized) userAgent.getCurrentProfileGuid() else null
        if (current == null || !userAgent.isCurrentProfileActivated()) {
            Log.d(TAG, "syncPending $reason - skipped, no active profile")
            return
        }
        val profiles = (userAgent.getAllProfiles()?.map { it.profileGuid } ?: emptyList()).toSet() + current
        val pending = requests.getAll().filter { it.profileGuid in profiles }
        Log.d(TAG, "syncPending $reason - ${pending.size} requests")
        for ((slot, entries) in pending.groupBy { it.profileGuid to it.slotId }) {
            try {
                withSlot(slot.first, slot.second) {
                    when (entries.last().type) {
                        RequestType.DELETE.ordinal ->
                            sendDelete(entries.last().requestUuid, slot.first, slot.second, entries.last().base64Content)
                        else -> sendSave(entries.last().requestUuid, slot.first, slot.second)
                    }
                }
            } catch (e: Exception) {
                failure(e, slot.first, slot.second)
            }
        }
    }

    private fun registerNetworkCallback() {
        if (networkCallback != null) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // At most one sync per 20 s, however often networks come and go.
                val now = Clock.currentTimeMillis()
                if (now - lastSyncTime <= NETWORK_DEBOUNCE_MS) return
                lastSyncTime = now
                launch { syncPending("onNetworkAvailable") }
            }
        }
        networkCallback = callback
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        try {
            context.getSystemService(ConnectivityManager::class.java)?.registerNetworkCallback(request, callback)
        } catch (e: Exception) {
            Log.w(TAG, "registerNetworkCallback failed: $e")
        }
    }

    private suspend fun readRemote(requestId: String, profileGuid: String, name: String): CloudSaveResult {
        val response = call { userAgent.graphQLRepository.query(NgpProgressReadSlotQuery(name), profileGuid, requestId) }
        val slot = response?.data?.ngpProgressSlot
        val snapshot = slot?.onSlot?.currentSnapshot?.snapshot
        val status = when {
            statusOf(response) != CloudSaveStatus.OK -> statusOf(response)
            slot?.onValidationError != null -> CloudSaveStatus.BLOB_NAME_INVALID
            snapshot == null -> CloudSaveStatus.BLOB_NAME_NOT_FOUND
            else -> CloudSaveStatus.OK
        }
        return CloudSaveResult(status, name, snapshot?.directDownload?.base64Data, snapshot?.id,
            slot?.onValidationError?.description ?: messageOf(response), profileGuid, requestId,
            snapshot?.createTimestamp?.toString(), null)
    }

    /**
     * Sends a save through [SlotMutator]; a call that throws counts as unreachable.
     */
    private suspend fun saveRemote(requestId: String, profileGuid: String, name: String, data: String, baseSnapshotId: String?): CloudSaveResult {
        val response = try {
            SlotMutator(name, baseSnapshotId, data, requestId, userAgent, profileGuid).mutateSlot()
        } catch (e: Exception) {
            Log.w(TAG, "save of $name failed: $e")
            null
        } ?: return CloudSaveResult(CloudSaveStatus.NETWORK, name, null, null, null, profileGuid, requestId, null, null)
        return CloudSaveResult(response.responseStatus, name, response.base64String, response.currentSnapshotId,
            response.errorDescription, profileGuid, requestId, response.remoteTimestamp, response.traceId)
    }

    private suspend fun deleteRemote(requestId: String, profileGuid: String, name: String, snapshotId: String?): CloudSaveResult {
        val response = call {
            userAgent.graphQLRepository.mutate(NgpProgressDeleteSlotMutation(name, snapshotId), profileGuid = profileGuid, requestUuid = requestId)
        }
        val outcome = response?.data?.ngpProgressDeleteSlot
        val current = outcome?.onSlotConflictError?.currentSnapshot?.snapshot
        val status = when {
            statusOf(response) != CloudSaveStatus.OK -> statusOf(response)
            outcome?.onDeleteSlotSuccess != null -> CloudSaveStatus.OK
            outcome?.onSlotConflictError != null -> CloudSaveStatus.SLOT_CONFLICT
            outcome?.onValidationError != null -> CloudSaveStatus.BLOB_NAME_INVALID
            else -> CloudSaveStatus.BLOB_NAME_NOT_FOUND
        }
        return CloudSaveResult(status, name, current?.directDownload?.base64Data, current?.id,
            outcome?.onValidationError?.description ?: messageOf(response), profileGuid, requestId,
            current?.createTimestamp?.toString(), null)
    }

    /**
     * Runs a backend call; a call that throws counts as unreachable (null).
     */
    private suspend fun <D : Operation.Data> call(block: suspend () -> ApolloResponse<D>): ApolloResponse<D>? =
        try {
            block()
        } catch (e: Exception) {
            Log.w(TAG, "backend call failed: $e")
            null
        }

    private fun statusOf(response: ApolloResponse<*>?): CloudSaveStatus = when {
        response == null || response.exception != null -> CloudSaveStatus.NETWORK
        response.data == null -> CloudSaveStatus.INTERNAL
        else -> CloudSaveStatus.OK
    }

    private fun messageOf(response: ApolloResponse<*>?): String? =
        response?.errors?.firstOrNull()?.message ?: response?.exception?.message

    private suspend fun <T> withSlot(profileGuid: String, name: String, block: suspend () -> T): T {
        val lock = synchronized(slotLocks) { slotLocks.getOrPut(profileGuid to name) { Mutex() } }
        return lock.withLock { block() }
    }

    private suspend fun removeRequests(profileGuid: String, name: String, type: RequestType) {
        requests.getAll()
            .filter { it.profileGuid == profileGuid && it.slotId == name && it.type == type.ordinal }
            .forEach { requests.remove(it.profileGuid, it.slotId, it.requestUuid) }
    }

    /**
     * Logs a failed request and tells what it is for the game: a profile switched meanwhile, else
     * the kind of failure.
     */
    private fun failure(e: Exception, profileGuid: String, name: String?): CloudSaveStatus {
        Log.e(TAG, "request on $name failed: $e")
        val status = CloudSaveUtils.resolveErrorType(CloudSaveUtils.toErrorType(e), name ?: "", profileGuid,
            if (this::userAgent.isInitialized) userAgent.getCurrentProfileGuid() else null)
        events.onError(status, e, name)
        return status
    }

    private fun entry(requestId: String, profileGuid: String, name: String, content: String?, type: RequestType) =
        RequestEntry(0L, profileGuid, name, content, Clock.currentTimeMillis(), requestId, type.ordinal)

    private fun now(): String = com.netflix.mediaclient.util.IsoTimeFormatter.formatEpochMillis(Clock.currentTimeMillis())

    /**
     * The status a request ends with for client logging: a conflict handed to the game counts as one.
     */
    private fun endStatus(result: NetflixResult<*>, conflict: Conflict?): CloudSaveStatus =
        if (conflict != null) CloudSaveStatus.SLOT_CONFLICT else CloudSaveStatus.fromResult(result)

    private fun blobOf(slot: Slot): BlobContainer = Base64BlobContainer(slot.remoteTimestamp, slot.content)

    private fun conflictOf(local: Slot, remote: Slot) = Conflict(blobOf(local), blobOf(remote))

    private fun blobRead(timestamp: String?, data: String?): NetflixResult<ReadPlayerBlobResult> =
        NetflixResult.withData(ReadPlayerBlobResult(Base64BlobContainer(timestamp, data), null))

    private fun conflictRead(local: Slot, remote: Slot): NetflixResult<ReadPlayerBlobResult> =
        NetflixResult.withData(ReadPlayerBlobResult(Base64BlobContainer(null, null), conflictOf(local, remote)))

    companion object {
        private const val TAG = "nf_cloudsave_blobRequestQueue"
        private const val NETWORK_DEBOUNCE_MS = 20_000
    }
}
