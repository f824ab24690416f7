/*
 * Maps RequestEntry objects to and from rows of request_table: insert, list all rows in
 * sequential_id order, find a row by profile and slot, delete by profile, slot and request uuid,
 * count rows, and read the highest sequential_id. Every method suspends and passes its SQL to
 * Room's performSuspending, which lends the lambda a connection. Each statement is prepared, bound
 * with 1-based argument indexes, stepped, and closed in a finally block or with use.
 * getAllRequests and getRequest repeat the same column-to-field mapping, so a column added to
 * RequestEntry has to be mapped in both.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Room DAO for request_table. Writes run with performSuspending(db, false, true) (read-write in a
 * transaction), reads with (db, true, false) (read-only, no transaction).
 */
public class RequestDao_Impl(
  private val __db: RoomDatabase,
) : RequestDao {
  /**
   * Built once with the DAO and reused by every insertRequest call.
   */
  private val __insertAdapterOfRequestEntry: RequestEntryInsertAdapter = RequestEntryInsertAdapter()

  /**
   * How a clash with an existing key is handled depends on the adapter's insert SQL, not on this
   * method.
   */
  public override suspend fun insertRequest(entry: RequestEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRequestEntry.insert(_connection, entry)
  }

  /**
   * The interface's body runs inside one transaction, so the max id read and the insert can't
   * interleave with another add.
   */
  public override suspend fun addRequest(entry: RequestEntry): Unit = performInTransactionSuspending(__db) {
    super.addRequest(entry)
  }

  public override suspend fun getAllRequests(): List<RequestEntry> {
    // Ascending sequential_id means any caller that takes the first match for a slot gets the row
    // with the lowest id.
    val _sql: String = "SELECT * FROM `request_table` ORDER BY `sequential_id` ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once per query, so the mapping does not depend on
        // the table's column order, and a missing column throws before any row is read.
        val _columnIndexOfSequentialId: Int = getColumnIndexOrThrow(_stmt, "sequential_id")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        // The Kotlin field base64Content lives in the column named content.
        val _columnIndexOfBase64Content: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLocalSystemTimeMs: Int = getColumnIndexOrThrow(_stmt, "local_system_time_ms")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<RequestEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: RequestEntry
          val _tmpSequentialId: Long
          _tmpSequentialId = _stmt.getLong(_columnIndexOfSequentialId)
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String
          _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
          val _tmpBase64Content: String?
          if (_stmt.isNull(_columnIndexOfBase64Content)) {
            _tmpBase64Content = null
          } else {
            _tmpBase64Content = _stmt.getText(_columnIndexOfBase64Content)
          }
          val _tmpLocalSystemTimeMs: Long
          _tmpLocalSystemTimeMs = _stmt.getLong(_columnIndexOfLocalSystemTimeMs)
          val _tmpRequestUuid: String
          _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
          val _tmpType: Int
          // type is stored as an SQLite integer, read as Long, and narrowed to the Int ordinal
          // with toInt().
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          _item =
              RequestEntry(_tmpSequentialId,_tmpProfileGuid,_tmpSlotId,_tmpBase64Content,_tmpLocalSystemTimeMs,_tmpRequestUuid,_tmpType)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteRequest(
    profileGuid: String,
    slotId: String,
    requestUuid: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM `request_table` WHERE `profile_guid`=? AND `slot_id`=? AND `request_uuid`=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, profileGuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, slotId)
      _argIndex = 3
      _stmt.bindText(_argIndex, requestUuid)
      // If no row matches all three values, nothing is deleted and no error is raised.
      _stmt.step()
    }
  }

  public override suspend fun getRequest(profileGuid: String, slotId: String): RequestEntry? {
    // There is no ORDER BY or LIMIT. If several rows share this profile and slot, only the first
    // row SQLite steps to is returned, and the query does not fix which one that is.
    val _sql: String = "SELECT * FROM `request_table` WHERE `profile_guid`=? AND `slot_id`=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, slotId)
        val _columnIndexOfSequentialId: Int = getColumnIndexOrThrow(_stmt, "sequential_id")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfBase64Content: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLocalSystemTimeMs: Int = getColumnIndexOrThrow(_stmt, "local_system_time_ms")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: RequestEntry?
        if (_stmt.step()) {
          val _tmpSequentialId: Long
          _tmpSequentialId = _stmt.getLong(_columnIndexOfSequentialId)
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String
          _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
          val _tmpBase64Content: String?
          if (_stmt.isNull(_columnIndexOfBase64Content)) {
            _tmpBase64Content = null
          } else {
            _tmpBase64Content = _stmt.getText(_columnIndexOfBase64Content)
          }
          val _tmpLocalSystemTimeMs: Long
          _tmpLocalSystemTimeMs = _stmt.getLong(_columnIndexOfLocalSystemTimeMs)
          val _tmpRequestUuid: String
          _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          _result =
              RequestEntry(_tmpSequentialId,_tmpProfileGuid,_tmpSlotId,_tmpBase64Content,_tmpLocalSystemTimeMs,_tmpRequestUuid,_tmpType)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun count(): Int {
    // COUNT(*) without GROUP BY always yields exactly one row, so the 0 fallback below is only
    // reached if step finds nothing.
    val _sql: String = "SELECT COUNT(*) from request_table"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun maxSequentialId(): Long {
    // MAX over an empty table is NULL, and COALESCE turns it into 0. So an empty table reads as
    // 0L, while rows with ids 3 and 7 give 7.
    val _sql: String = "SELECT COALESCE(MAX(`sequential_id`), 0) FROM `request_table`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps straight to a Long, a String or an
     * Int.
     */
    public fun requiredConverters(): List<KClass<*>> = emptyList()
  }
}
