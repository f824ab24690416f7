/*
 * Manages cloud save slot rows and the values built around them. It moves a row through its states
 * in SlotDao: rows created by newLocalSlot start as LOCAL_IN_FLIGHT, and persist later promotes
 * them to REMOTE. It also reads a local and remote pair or a version with a fixed precedence, and
 * builds Slot, result and response objects. Other helpers map throwables to CloudSaveStatus,
 * handle Base64 and CRC32 checksums, and run blocks on the main thread. Any timestamp that is
 * missing or unreadable becomes the current time from Clock, in the format IsoTimeFormatter
 * produces.
 */
package com.netflix.nfgsdk.internal.cloudsave.util

import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Clock
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.util.IsoTimeFormatter
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.model.CloudSaveResult
import com.netflix.nfgsdk.internal.cloudsave.mutation.MutateSlotResponse
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32

class CloudSaveUtils {
    companion object {

        @Throws(DatabaseException::class)
        suspend fun persist(blobName: String?, profileId: String, dao: SlotDao) {
            // Deletion runs before promotion. A null name skips both: there is no slot to promote.
            blobName ?: return
            // The old REMOTE row is deleted even when no in-flight row exists, so the call can
            // leave the slot with no remote copy at all.
            dao.deleteSlot(profileId, blobName, SlotState.REMOTE.ordinal)
            dao.getSlot(profileId, blobName, SlotState.LOCAL_IN_FLIGHT.ordinal)?.let {
                dao.upsertSlot(it.copy(state = SlotState.REMOTE.ordinal))
                // The REMOTE copy is written before the in-flight row is removed, so the content
                // is held in at least one of the two rows between these calls.
                dao.deleteSlot(profileId, blobName, SlotState.LOCAL_IN_FLIGHT.ordinal)
            }
        }

        /**
         * NETWORK and INTERNAL are the only retryable statuses; DISK_ACCESS, BLOB_NAME_INVALID and
         * INTERRUPTED_BY_PLAYER_SWITCH all give false.
         */
        fun isRetryable(errorType: CloudSaveStatus): Boolean = when (errorType) {
            CloudSaveStatus.NETWORK,
            CloudSaveStatus.INTERNAL,
                -> true
            else -> false
        }

        @Throws(DatabaseException::class)
        suspend fun fetchPair(blobName: String, profileId: String, dao: SlotDao): SlotTuple {
            // A CONFLICT row takes precedence, and pending-state rows are read only when it is
            // absent. If neither exists, local is null.
            val local = dao.getSlot(profileId, blobName, SlotState.CONFLICT.ordinal)
                ?: dao.getSlotsByStates(profileId, blobName, SlotState.pendingStates())
            val remote = dao.getSlot(profileId, blobName, SlotState.REMOTE.ordinal)
            // Only the local slot's timestamp is normalized through resolveMetric; the remote slot
            // is returned as stored.
            return SlotTuple(local?.withResolvedMetrics(), remote)
        }

        // A pending conflict wins, then a non-blank offline version, then the remote one.
        @Throws(DatabaseException::class)
        suspend fun findVersion(blobName: String, profileId: String, dao: SlotDao): String? {
            val conflict = dao.getSlot(profileId, blobName, SlotState.CONFLICT.ordinal)
            if (conflict != null) {
                return conflict.lastSnapshotId
            }
            // A blank offline version counts as missing, so the lookup falls through to the REMOTE
            // row.
            val offline = dao.getSnapshotId(profileId, blobName, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
            if (!offline.isNullOrBlank()) {
                return offline
            }
            return dao.getSnapshotId(profileId, blobName, SlotState.REMOTE.ordinal)
        }

        fun newEntry(
            blobName: String,
            profileId: String,
            errorType: CloudSaveStatus,
            cid: String?,
            error: String?,
            additionalDebugInfo: String?,
        ): CloudSaveResult {
            // Only the status, blob name, error, profile, cid and debug info are set; the three
            // remaining positions are null.
            return CloudSaveResult(
                errorType,
                blobName,
                null,
                null,
                error,
                profileId,
                cid,
                null,
                additionalDebugInfo,
            )
        }

        /**
         * New slots always start as LOCAL_IN_FLIGHT; persist is what later turns them into REMOTE.
         */
        fun newLocalSlot(
            blobName: String,
            profileId: String,
            source: String,
            timestampMillis: Long? = null,
            data: String? = null,
            version: String? = null,
        ) = Slot(
            profileId,
            blobName,
            data,
            SlotState.LOCAL_IN_FLIGHT.ordinal,
            version,
            source,
            timestampMillis?.let { IsoTimeFormatter.formatEpochMillis(it) } ?: defaultTimestamp(),
        )

        /**
         * The profile is taken from the result rather than from a parameter, and the source is
         * left null.
         */
        fun remoteSlot(blobName: String, result: CloudSaveResult) = Slot(
            result.profileId,
            blobName,
            result.data,
            SlotState.REMOTE.ordinal,
            result.version,
            null,
            result.timestamp ?: defaultTimestamp(),
        )

        /**
         * The content, version and timestamp of the given slot are kept, the source is dropped,
         * and only the state changes to CONFLICT.
         */
        fun conflictSlot(blobName: String, slot: Slot) = Slot(
            slot.profileGuid,
            blobName,
            slot.content,
            SlotState.CONFLICT.ordinal,
            slot.lastSnapshotId,
            null,
            slot.remoteTimestamp ?: defaultTimestamp(),
        )

        /**
         * A subclass and its parent share a branch, so their order does not matter. Any other
         * throwable maps to INTERNAL, which isRetryable treats as retryable.
         */
        fun toErrorType(throwable: Throwable): CloudSaveStatus = when (throwable) {
            is SQLiteFullException, is SQLiteException, is DatabaseException -> CloudSaveStatus.DISK_ACCESS
            is ApolloNetworkException, is ApolloException -> CloudSaveStatus.NETWORK
            else -> CloudSaveStatus.INTERNAL
        }

        fun resolveErrorType(
            errorType: CloudSaveStatus,
            blobName: String?,
            profileId: String,
            currentProfileId: String?,
        ): CloudSaveStatus = when {
            // The profile check comes first, so a mismatch wins even when blobName is null. A null
            // currentProfileId always counts as a mismatch.
            profileId != currentProfileId -> CloudSaveStatus.INTERRUPTED_BY_PLAYER_SWITCH
            blobName == null -> CloudSaveStatus.BLOB_NAME_INVALID
            else -> errorType
        }

        /**
         * Null input gives an empty string rather than null, so decoding the result gives an empty
         * array, not null.
         */
        fun encode(bytes: ByteArray?): String {
            if (bytes == null) {
                return ""
            }
            return Base64.getEncoder().encodeToString(bytes)
        }

        /**
         * Input that is not valid Base64 makes the decoder throw IllegalArgumentException.
         */
        fun decode(encoded: String?): ByteArray? = encoded?.let { Base64.getDecoder().decode(it) }

        fun randomId(): String = UUID.randomUUID().toString()

        /**
         * A slot save's response that carries no blob: a failure, with the server's description
         * when it gave one.
         */
        fun errorResponse(
            slotId: String,
            requestUuid: String,
            status: CloudSaveStatus,
            currentSnapshotId: String?,
            errorDescription: String?,
            traceId: String?,
        ) = MutateSlotResponse(status, slotId, currentSnapshotId, null, errorDescription, requestUuid, null, null, traceId)

        /**
         * A null error gives "0" here and "OK" from errorString.
         */
        fun errorCode(error: Error?): String = error?.code?.toString() ?: "0"

        fun errorString(error: Error?): String =
            error?.let { ErrorCodes.getErrorString(it.code) } ?: "OK"

        /**
         * CRC32 holds an unsigned 32-bit value in a Long, so the result is a decimal string from 0
         * to 4294967295. For example, an empty string gives "0".
         */
        fun checksum(value: String): String {
            val crc = CRC32()
            crc.update(value.toByteArray(Charsets.UTF_8))
            return crc.value.toString()
        }

        private fun Slot.withResolvedMetrics() =
            copy(remoteTimestamp = resolveMetric(remoteTimestamp))

        // Accepts ISO-8601 instants as they are; numeric values are treated as epoch milliseconds.
        private fun resolveMetric(metric: String?): String {
            if (metric == null) {
                return defaultTimestamp()
            }
            // A value that parses is returned unchanged. "1700000000000" fails the parse and is
            // reformatted from millis, and text such as "abc" becomes the current time.
            return try {
                Instant.parse(metric)
                metric
            } catch (e: DateTimeParseException) {
                val millis = metric.toLongOrNull()
                if (millis != null) IsoTimeFormatter.formatEpochMillis(millis) else defaultTimestamp()
            }
        }

        suspend fun runOnMain(block: suspend () -> Unit) {
            // NonCancellable lets the block run on Main even when the calling coroutine is already
            // cancelled.
            withContext(NonCancellable) {
                withContext(Dispatchers.Main) { block() }
            }
        }

        /**
         * Without a known time, a slot is stamped with the current time.
         */
        private fun defaultTimestamp(): String = IsoTimeFormatter.formatEpochMillis(Clock.currentTimeMillis())

        fun SlotTuple.toConflict(): Conflict {
            // Both local and remote must be non-null, which fetchPair does not guarantee. The
            // local timestamp is already normalized when the tuple comes from fetchPair.
            val localBlob = Base64BlobContainer(local!!.remoteTimestamp, local.content)
            val remoteBlob = Base64BlobContainer(remote?.remoteTimestamp, remote!!.content)
            return Conflict(localBlob, remoteBlob)
        }
    }
}
