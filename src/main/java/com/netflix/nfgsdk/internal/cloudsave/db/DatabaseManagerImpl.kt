/*
 * Stores and reads cloud-save slots in an encrypted Room database, wrapping each slot DAO call so
 * that failures are logged and rethrown as DatabaseException. Every operation first goes through
 * openDatabase, which builds one database instance on first use, under a mutex on the IO
 * dispatcher, and caches it in a shared field. If nothing is cached yet and the encryption key is
 * not valid, the database file is deleted before building, so the store starts empty instead of
 * failing to open. printDb and logToCl only log their failures, while transaction, clearDatabase
 * and slotDao pass errors through unwrapped.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventLogger
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherDatabaseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DatabaseManagerImpl(
  private val context: Context,
  private val events: CloudSaveEventLogger?,
) : DatabaseManager {
  /**
   * Cached instance, null until the first openDatabase call and only assigned while the mutex is
   * held.
   */
  private var database: CloudSaveDatabase? = null
  /**
   * Supplies the encryption setup applied in buildDatabase and the hasValidKey check that decides
   * whether the existing file must be dropped.
   */
  private val encryptionKey = SqlCipherDatabaseConfig(context, "cloud_save_encryption_key")
  /**
   * Serializes openDatabase so that concurrent first callers cannot each build their own instance.
   */
  private val mutex = Mutex()

  /**
   * The file name passed to Room here must match the one openDatabase deletes, or a keyless reset
   * would leave the old file in place.
   */
  private fun buildDatabase(context: Context): CloudSaveDatabase {
    return encryptionKey
      .configure(Room.databaseBuilder(context, CloudSaveDatabase::class.java, "cloud_save_db"))
      .build()
  }

  private suspend fun openDatabase(): CloudSaveDatabase {
    return withContext(Dispatchers.IO) {
      mutex.withLock {
        // The key is checked only while nothing is cached, so after the first successful build,
        // later calls reuse the open instance without checking again.
        if (database == null && !encryptionKey.hasValidKey()) {
          Log.w(TAG, "Database key not found. Clear CloudSave database.")
          context.deleteDatabase("cloud_save_db")
        }
        // Returns the cached instance, or builds one and stores it before returning it.
        database ?: buildDatabase(context).also { database = it }
      }
    }
  }

  override suspend fun saveSlot(slot: Slot) {
    // runCatching covers opening the database and mapCatching covers the DAO call, so a failure in
    // either step reaches the handler and is kept as the DatabaseException cause.
    runCatching { openDatabase().slotDao() }
      .mapCatching { it.upsertSlot(slot) }
      .onFailure {
        Log.e(TAG, "saveSlot exception $it")
        throw DatabaseException("saveSlot exception", it)
      }
  }

  override suspend fun getSlot(
    profileGuid: String,
    slotId: String,
    version: Int
  ): Slot? {
    return runCatching { openDatabase().slotDao() }
      .mapCatching { it.getSlot(profileGuid, slotId, version) }
      .getOrElse {
        Log.e(TAG, "getSlot exception $it")
        throw DatabaseException("getSlot exception", it)
      }
  }

  override suspend fun getSlotIds(profileGuid: String): List<String> {
    return runCatching { openDatabase().slotDao() }
      .mapCatching { it.getSlotIds(profileGuid) }
      .getOrElse {
        Log.e(TAG, "getSlotIds exception $it")
        throw DatabaseException("getSlotIds exception", it)
      }
  }

  /**
   * Same as the overload above, but narrowed to rows whose stored state integer equals the given
   * value.
   */
  override suspend fun getSlotIds(profileGuid: String, state: Int): List<String> {
    return runCatching { openDatabase().slotDao() }
      .mapCatching { it.getSlotIdsByState(profileGuid, state) }
      .getOrElse {
        Log.e(TAG, "getSlotIds exception $it")
        throw DatabaseException("getSlotIds exception", it)
      }
  }

  override suspend fun getSlot(profileGuid: String, slotId: String, requestId: String): Slot? {
    return runCatching { openDatabase().slotDao() }
      .mapCatching { it.getSlot(profileGuid, slotId, requestId) }
      .getOrElse {
        Log.e(TAG, "getSlot exception $it")
        throw DatabaseException("getSlot exception", it)
      }
  }

  override suspend fun printDb(profileGuid: String) {
    runCatching { openDatabase().slotDao() }
      .mapCatching { it.getSlots(profileGuid) }
      .mapCatching {
        it.forEach { slot ->
          val content = slot.content?.substring(0, 10.coerceAtMost(slot.content?.length ?: 10)) ?: ""
          Log.d(
            "nf_cloudsave_db",
            "slotId:${slot.slotId}," +
              " state:${SlotState.fromOrdinal(slot.state)}," +
              " requestId:${slot.requestUuid}" +
              " content:${content}(${slot.content?.length})," +
              " snapshotId:${slot.lastSnapshotId}," +
              " remoteTimestamp: ${slot.remoteTimestamp}"
          )
        }
      }
      .onFailure {
        Log.e(TAG, "printDb exception $it")
      }
  }

  override suspend fun getProfileGuidsWithPendingUploads(): List<String> {
    return runCatching { openDatabase().slotDao() }
      .mapCatching { it.getProfileGuids(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) }
      .getOrElse {
        Log.e(TAG, "getProfileGuidsWithPendingUploads exception $it")
        throw DatabaseException("getProfileGuidsWithPendingUploads exception", it)
      }
  }

  override suspend fun updateSlot(slot: Slot) {
    runCatching { openDatabase().slotDao() }
      .mapCatching { it.upsertSlot(slot) }
      .onFailure {
        Log.e(TAG, "updateSlot exception $it")
        throw DatabaseException("updateSlot exception", it)
      }
  }

  override suspend fun getSnapshotId(profileGuid: String, slotId: String, version: Int): String? {
    return runCatching { openDatabase().slotDao() }
      .mapCatching { it.getSnapshotId(profileGuid, slotId, version) }
      .getOrElse {
        Log.e(TAG, "getSnapshotId exception $it")
        throw DatabaseException("getSnapshotId exception", it)
      }
  }

  override suspend fun getSlot(profileGuid: String, slotId: String, states: List<Int>): Slot? {
    return runCatching { openDatabase().slotDao() }
      .mapCatching { it.getSlotsByStates(profileGuid, slotId, states) }
      .getOrElse {
        Log.e(TAG, "getSlot exception $it")
        throw DatabaseException("getSlot exception", it)
      }
  }

  override suspend fun getLocalAndConflictIds(profileGuid: String): List<String> {
    return runCatching { openDatabase().slotDao() }
      .mapCatching { dao ->
        dao.getSlots(profileGuid).filter { it.state != SlotState.REMOTE.ordinal }.map { it.slotId }.distinct()
      }
      .getOrElse {
        Log.e(TAG, "getLocalAndConflictIds exception $it")
        throw DatabaseException("getLocalAndConflictIds exception", it)
      }
  }

  override suspend fun <T> transaction(block: suspend (DatabaseManager) -> T): T {
    // Opened outside the transaction and not wrapped, so an open failure reaches the caller as
    // thrown.
    val database = openDatabase()
    return database.withTransaction {
      // The block receives this manager, so its calls reopen the same cached instance and run
      // inside Room's transaction.
      block(this)
    }
  }

  override suspend fun deleteSlot(profileGuid: String, slotId: String, state: Int) {
    runCatching { openDatabase().slotDao() }
      .mapCatching { it.deleteSlot(profileGuid, slotId, state) }
      .onFailure {
        Log.e(TAG, "deleteSlot exception $it")
        throw DatabaseException("deleteSlot exception", it)
      }
  }

  override suspend fun deleteSlot(profileGuid: String, slotId: String, requestId: String) {
    runCatching { openDatabase().slotDao() }
      .mapCatching { it.deleteSlot(profileGuid, slotId, requestId) }
      .onFailure {
        Log.e(TAG, "deleteSlot exception $it")
        throw DatabaseException("deleteSlot exception", it)
      }
  }

  override suspend fun deleteSlot(profileGuid: String, slotId: String) {
    runCatching { openDatabase().slotDao() }
      .mapCatching { it.deleteSlot(profileGuid, slotId) }
      .onFailure {
        Log.e(TAG, "deleteSlot exception $it")
        throw DatabaseException("deleteSlot exception", it)
      }
  }

  override suspend fun logToCl(profileGuid: String?) {
    runCatching {
      // With a null profileGuid the summary uses getAllProfileGuids instead of one profile's
      // slots. Any failure, including one from the logger, is only logged, and a null events
      // logger sends nothing.
      val slots = if (profileGuid == null) {
        openDatabase().slotDao().getAllProfileGuids()
      } else {
        openDatabase().slotDao().getSlots(profileGuid)
      }
      events?.onSummarizeSlots(slots)
    }.onFailure {
      Log.e(TAG, "logToCl exception $it")
    }
  }

  override fun clearDatabase() {
    // Blocks the calling thread until the database is opened on IO and all tables are cleared.
    // Exceptions propagate to the caller.
    runBlocking {
      openDatabase().clearAllTables()
    }
  }

  override suspend fun deleteOtherStateSlot(profileGuid: String, slotId: String, state: Int) {
    runCatching { openDatabase().slotDao() }
      .mapCatching { it.deleteOtherStateSlot(profileGuid, slotId, state) }
      .onFailure {
        Log.e(TAG, "deleteOtherStateSlot exception $it")
        throw DatabaseException("deleteOtherStateSlot exception", it)
      }
  }

  /**
   * Hands out the DAO directly, without the logging and DatabaseException wrapping used by the
   * other methods.
   */
  override suspend fun slotDao(): SlotDao = openDatabase().slotDao()

  companion object {
    private const val TAG = "nf_DatabaseManagerImpl"
  }
}
