package com.netflix.nfgsdk.internal.cloudsave.util

import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Timestamps
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.util.EpochFormatter
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveErrorType
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotPair
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.model.CloudSaveResult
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
        suspend fun persist(blobName: String?, dao: SlotDao) {
            // Deletion runs before promotion. A null name skips deletion, but promotion still runs
            // with null.
            blobName?.let { dao.deleteSlots(it) }
            dao.promoteSlots(blobName)
        }

        /**
         * Only these two types are retried; disk, blob-name and player-switch errors are not.
         */
        fun isRetryable(errorType: CloudSaveErrorType): Boolean = when (errorType) {
            CloudSaveErrorType.NETWORK,
            CloudSaveErrorType.INTERNAL,
                -> true
            else -> false
        }

        @Throws(DatabaseException::class)
        suspend fun fetchPair(blobName: String, profileId: String, dao: SlotDao): SlotPair {
            // A pending conflict slot is used as the local side ahead of any other local state.
            // Only the local timestamp is normalized; the remote one is returned as stored.
            val local = dao.findSlot(blobName, profileId, SlotState.CONFLICT.ordinal)
                ?: dao.findSlotInStates(blobName, profileId, SlotState.localOrdinals())
            val remote = dao.findSlot(blobName, profileId, SlotState.REMOTE.ordinal)
            return SlotPair(local?.withResolvedMetrics(), remote)
        }

        // A pending conflict wins, then a non-blank offline version, then the remote one.
        @Throws(DatabaseException::class)
        suspend fun findVersion(blobName: String, profileId: String, dao: SlotDao): String? {
            val conflict = dao.findSlot(blobName, profileId, SlotState.CONFLICT.ordinal)
            if (conflict != null) {
                return conflict.version
            }
            val offline = dao.getVersion(blobName, profileId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
            if (!offline.isNullOrBlank()) {
                return offline
            }
            return dao.getVersion(blobName, profileId, SlotState.REMOTE.ordinal)
        }

        fun newEntry(
            blobName: String,
            profileId: String,
            errorType: CloudSaveErrorType,
            cid: String?,
            error: String?,
            additionalDebugInfo: String?,
        ): CloudSaveResult {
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
         * New local slots always start in LOCAL_IN_FLIGHT. Without a time, the default timestamp
         * is used.
         */
        fun newLocalSlot(
            blobName: String,
            profileId: String,
            source: String,
            timestampMillis: Long? = null,
            data: String? = null,
            version: String? = null,
        ) = Slot(
            blobName,
            profileId,
            data,
            SlotState.LOCAL_IN_FLIGHT.ordinal,
            version,
            source,
            timestampMillis?.let { EpochFormatter.format(it) } ?: Timestamps.defaultTimestamp(),
        )

        fun remoteSlot(blobName: String, result: CloudSaveResult) = Slot(
            blobName,
            result.profileId,
            result.data,
            SlotState.REMOTE.ordinal,
            result.version,
            null,
            result.timestamp ?: Timestamps.defaultTimestamp(),
        )

        /**
         * The data and version are kept, and the source is dropped.
         */
        fun conflictSlot(blobName: String, slot: Slot) = Slot(
            blobName,
            slot.profileId,
            slot.data,
            SlotState.CONFLICT.ordinal,
            slot.version,
            null,
            slot.timestamp ?: Timestamps.defaultTimestamp(),
        )

        /**
         * Database failures map to DISK_ACCESS and Apollo failures to NETWORK. Anything else
         * becomes INTERNAL, which isRetryable treats as retryable.
         */
        fun toErrorType(throwable: Throwable): CloudSaveErrorType = when (throwable) {
            is SQLiteFullException, is SQLiteException, is DatabaseException -> CloudSaveErrorType.DISK_ACCESS
            is ApolloNetworkException, is ApolloException -> CloudSaveErrorType.NETWORK
            else -> CloudSaveErrorType.INTERNAL
        }

        fun resolveErrorType(
            errorType: CloudSaveErrorType,
            blobName: String?,
            profileId: String,
            currentProfileId: String?,
        ): CloudSaveErrorType = when {
            // A profile switch outranks an invalid blob name. A null current profile also counts
            // as a switch.
            profileId != currentProfileId -> CloudSaveErrorType.INTERRUPTED_BY_PLAYER_SWITCH
            blobName == null -> CloudSaveErrorType.BLOB_NAME_INVALID
            else -> errorType
        }

        /**
         * A null input gives an empty string, not null, so encode and decode are not symmetric for
         * null.
         */
        fun encode(bytes: ByteArray?): String {
            if (bytes == null) {
                return ""
            }
            return Base64.getEncoder().encodeToString(bytes)
        }

        /**
         * Null stays null. Input that is not valid Base64 makes the decoder throw
         * IllegalArgumentException.
         */
        fun decode(encoded: String?): ByteArray? = encoded?.let { Base64.getDecoder().decode(it) }

        fun randomId(): String = UUID.randomUUID().toString()

        /**
         * A null error reads as code "0" here and as "OK" in errorString.
         */
        fun errorCode(error: Error?): String = error?.code?.toString() ?: "0"

        fun errorString(error: Error?): String =
            error?.let { ErrorCodes.getErrorString(it.code) } ?: "OK"

        fun checksum(value: String): String {
            val crc = CRC32()
            crc.update(value.toByteArray(Charsets.UTF_8))
            // This is the unsigned CRC32 as a decimal string, between 0 and 4294967295.
            return crc.value.toString()
        }

        private fun Slot.withResolvedMetrics() =
            copy(timestamp = resolveMetric(timestamp))

        // Accepts ISO-8601 instants as they are; numeric values are treated as epoch milliseconds.
        private fun resolveMetric(metric: String?): String {
            if (metric == null) {
                return Timestamps.defaultTimestamp()
            }
            // A string that is not an ISO-8601 instant but is numeric, such as "1700000000000", is
            // formatted as epoch milliseconds. Any other text falls back to the default timestamp.
            return try {
                Instant.parse(metric)
                metric
            } catch (e: DateTimeParseException) {
                val millis = metric.toLongOrNull()
                if (millis != null) EpochFormatter.format(millis) else Timestamps.defaultTimestamp()
            }
        }

        suspend fun runOnMain(block: suspend () -> Unit) {
            // NonCancellable lets the block finish on the main thread even if the calling
            // coroutine is cancelled while it waits to switch.
            withContext(NonCancellable) {
                withContext(Dispatchers.Main) { block() }
            }
        }

        fun SlotPair.toConflict(): Conflict {
            // Both slots must be present: a null local or a null remote throws a
            // NullPointerException here.
            val localBlob = Base64BlobContainer(local!!.timestamp, local.data)
            val remoteBlob = Base64BlobContainer(remote?.timestamp, remote!!.data)
            return Conflict(localBlob, remoteBlob)
        }
    }
}
