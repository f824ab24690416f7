package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.config.FeatureHelper
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao as SlotStore
import com.netflix.nfgsdk.internal.cloudsave.db.SlotType
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger as CloudSaveEvents
import com.netflix.nfgsdk.internal.cloudsave.requests.GetIdsRequest

/**
 * Gets the slot ids stored for a user, merged with the ids from the server when it is used.
 * Ids of LOCAL_OFFLINE_WAITING_UPLOAD slots that are pending upload are left out of the local ids.
 */
internal class GetIdsOperation(
    private val userId: String,
    private val userAgent: UserAgent,
    private val slotStore: SlotStore,
    private val cloudSaveEvents: CloudSaveEvents,
    private val key: String,
    private val featureHelper: FeatureHelper
) {

    /**
     * Returns the ids associated with [userId]; falls back to the local ids on failure.
     */
    suspend fun getIds(): NetflixResult<List<String>> {

        Log.log(TAG, "$userId, $key")

        // Slot states are refreshed before reading and again after a result is built.
        OperationHelper.updateSlotStates(userId, slotStore)

        try {
            if (!featureHelper.isOnline()) {
                // Local ids only
                return fetchIds()
            } else {
                val getResponse = GetIdsRequest(
                    userAgent,
                    key
                ).execute()

                val getRecordResponse = getResponse.result()
                val error = getRecordResponse.error
                if (error != null) {
                    cloudSaveEvents.reportError(CloudSaveStatus.fromCode(error.code), null, key)

                    // Return an empty result
                    if (error.code == -3) {

                        // This code returns an empty list with the status mapped from the code, so
                        // local ids are not used here.
                        return buildResult(emptyList(), CloudSaveStatus.fromCode((error.code)),
                            getResponse.message())
                    } else {
                        // We have hit an error, return what is in the db
                        val ids = collectIds()
                        // Any other server error still reports the error event, but the caller
                        // gets the local ids with status OK.
                        return buildResult(ids, CloudSaveStatus.OK, getResponse.message())
                    }
                } else {
                    // Get response was OK, fetch local db slotRecord ids + ids from getResponse
                    pruneStaleRemoteEntries(getRecordResponse)

                    val ids = slotStore.getAllSlotIds(userId)
                    val filteredIds = filterWaitingUpload()
                    // minus drops every occurrence of a pending-upload id, not just the first.
                    val filteredLocalIds = ids.minus(filteredIds.toSet())
                    val sc = getRecordResponse.data

                    // Server ids come first and duplicates are dropped, e.g. server [a, b] plus
                    // local [b, c] gives [a, b, c]. If the server sent no data list, only the
                    // filtered local ids are returned.
                    val distinctSc = sc?.plus(filteredLocalIds)?.distinct() ?: filteredLocalIds

                    val result = buildResult(distinctSc, CloudSaveStatus.OK, getResponse.message())
                    OperationHelper.updateSlotStates(userId, slotStore)
                    return result
                }
            }

        } catch (e: Exception) {
            val errorCode = OperationHelper.errorCodeFor(e)
            cloudSaveEvents.reportError(errorCode, e, key)
            // Exceptions from the request fall back to local ids; fetchIds reports its own
            // DISK_ACCESS error if the store fails too.
            return fetchIds()
        }
    }

    /**
     * Fetch all ids from the local store; ids of LOCAL_OFFLINE_WAITING_UPLOAD slots that are
     * pending upload are filtered out
     */
    private suspend fun fetchIds(): NetflixResult<List<String>> {
        try {
            val ids = collectIds()
            val result = buildResult(ids, CloudSaveStatus.OK, null)

            OperationHelper.updateSlotStates(userId, slotStore)
            return result

        } catch (e: Exception) {
            // an exception was encountered during fetching
            val errorCode = CloudSaveStatus.DISK_ACCESS

            cloudSaveEvents.reportError(errorCode, e, key)

            return NetflixResult.withError(errorCode.code())

        }
    }

    private suspend fun fetchLocalIds(): List<String> =
        slotStore.getSlotIds(userId).distinct()

    /**
     * Returns the LOCAL_OFFLINE_WAITING_UPLOAD ids from the db whose slot is pending upload
     */
    private suspend fun filterWaitingUpload(): List<String> {
        val ids = slotStore.getSlotIdsOfType(
            userId,
            SlotType.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        )
        return ids.filter {
            val sr = slotStore.getSlot(
                userId,
                it,
                SlotType.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
            )

            // A slot missing from the store is not filtered, so its id stays in the local list.
            sr != null && sr.isPendingUpload()
        }
    }

    private suspend fun collectIds(): List<String> {
        val ids = fetchLocalIds()
        // Returns early so that an empty store needs no second query for pending uploads.
        if (ids.isEmpty()) return ids
        val filteredIds = filterWaitingUpload()
        return ids.minus(filteredIds.toSet())
    }

    private suspend fun pruneStaleRemoteEntries(getRecordResponse: NetflixResult<List<String>>) {
        if (getRecordResponse.error == null) {
            val dbRemoteIds = slotStore.getSlotIdsOfType(userId, SlotType.REMOTE.ordinal).toMutableList()
            getRecordResponse.data?.let { remoteIds ->
                remoteIds.forEach { id ->
                    dbRemoteIds.remove(id)
                }
            }

            Log.log(TAG, "pruneStaleRemoteEntries $key pruned remote dbSlots: $dbRemoteIds")
            // Deletes every REMOTE slot whose id the server no longer lists. The copy is mutable
            // so that removing listed ids does not touch the store's list.
            dbRemoteIds.forEach { slotId -> slotStore.deleteSlot(userId, slotId, SlotType.REMOTE.ordinal) }
        }
    }

    private fun buildResult(ids: List<String>, status: CloudSaveStatus, msg: String?): NetflixResult<List<String>> {
        // Every result is reported, including error results.
        cloudSaveEvents.reportResult(key, status, msg)

        Log.log(TAG, "response: $key errorCode: ${status.name}, data: $ids")

        return when (status) {
            CloudSaveStatus.OK -> NetflixResult.withData(ids)
            else -> NetflixResult.withError(status.code())
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationGetIds"
    }
}
