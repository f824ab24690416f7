package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithMessage
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.cloudsave.requests.SlotNamesRequest

// Names GetIdsOperation calls, each handing on to the in-build member that does the job.

/** Sends the request: [SlotNamesRequest.fetchNames]. */
internal suspend fun SlotNamesRequest.execute(): ResultWithMessage<List<String>> = fetchNames()

internal fun <T> ResultWithMessage<T>.result(): NetflixResult<T> = result

internal fun ResultWithMessage<*>.message(): String? = message

/** The SDK error code of the status: [CloudSaveStatus.code]. */
internal fun CloudSaveStatus.code(): Int = code

/** Every slot id of the profile: [SlotDao.getSlotIds]. */
internal suspend fun SlotDao.getAllSlotIds(profileGuid: String): List<String> = getSlotIds(profileGuid)

/** The ids of the profile's slots in one state (a SlotState ordinal): [SlotDao.getSlotIdsByState]. */
internal suspend fun SlotDao.getSlotIdsOfType(profileGuid: String, state: Int): List<String> =
    getSlotIdsByState(profileGuid, state)

/** A local slot with no content is a delete waiting to be sent: [Slot.isLocalPending]. */
internal fun Slot.isPendingUpload(): Boolean = isLocalPending()

/** Reports a failure: [CloudSaveEventLogger.onError]. */
internal fun CloudSaveEventLogger.reportError(status: CloudSaveStatus, cause: Throwable?, key: String?) =
    onError(status, cause, key)

/** Reports the end of a slot-ids request: [CloudSaveEventLogger.onGetSlotIdsEnd]; the message is only logged. */
internal fun CloudSaveEventLogger.reportResult(key: String, status: CloudSaveStatus, message: String?) {
    if (message != null) Log.d("nf_cloudsave_OperationGetIds", "getIds $key: $message")
    onGetSlotIdsEnd(key, status, null)
}
