/*
 * Stores and reads rows of slot_table through Room's SQLite connection API, and maps each row to a
 * Slot built from seven columns. Writes go through performSuspending with a writable connection
 * inside a transaction, while reads use a read-only connection without one. Each call prepares a
 * statement, binds positional parameters starting at 1, steps it and closes it. Queries select
 * rows by profile_guid and often slot_id, then narrow them by state, request_uuid or a list of
 * states. The single-row reads return null when nothing matches, and the list reads return an
 * empty list.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Keeps only the database and one insert adapter for its whole life. Every method prepares and
 * closes its own statement, so no row state carries over from one call to the next.
 */
public class SlotDao_Impl(
  private val db: RoomDatabase,
) : SlotDao {
  /**
   * Writes one Slot as one row. upsertSlot reuses this adapter for every insert, and the adapter
   * supplies the SQL text and the parameter binding.
   */
  private val insertAdapter: EntityInsertAdapter<Slot> = object : EntityInsertAdapter<Slot>() {
    // With INSERT OR REPLACE, a new row that clashes with an existing row on a primary key or
    // unique constraint makes SQLite remove the old row and store this one. Because of that, an
    // upsert never fails on such a clash.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)"

    // Parameter positions 1 to 7 follow the column list in createQuery, so reordering the columns
    // there means reordering these binds too. Each nullable field is bound as SQL NULL when it is
    // null, which lets the readers below turn it back into a Kotlin null.
    protected override fun bind(statement: SQLiteStatement, entity: Slot) {
      statement.bindText(1, entity.profileGuid)
      statement.bindText(2, entity.slotId)
      val _tmpContent: String? = entity.content
      if (_tmpContent == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpContent)
      }
      // The state is stored as a 64-bit integer. Widening from Int loses nothing, and the readers
      // narrow it back with toInt.
      statement.bindLong(4, entity.state.toLong())
      val _tmpLastSnapshotId: String? = entity.lastSnapshotId
      if (_tmpLastSnapshotId == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpLastSnapshotId)
      }
      val _tmpRequestUuid: String? = entity.requestUuid
      if (_tmpRequestUuid == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpRequestUuid)
      }
      val _tmpRemoteTimestamp: String? = entity.remoteTimestamp
      if (_tmpRemoteTimestamp == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpRemoteTimestamp)
      }
    }
  }

  /**
   * The arguments false and true ask Room for a writable connection inside a transaction. The
   * insert either commits fully or leaves the table as it was.
   */
  override suspend fun upsertSlot(slot: Slot): Unit = performSuspending(db, false, true) {
        _connection ->
    insertAdapter.insert(_connection, slot)
  }

  /**
   * Removes every row for this profile and slot, whatever its state or request. Finding no
   * matching row is not an error and leaves the table unchanged.
   */
  override suspend fun deleteSlot(profileGuid: String, slotId: String): Unit =
      performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?"
    // use closes the statement even when binding or stepping throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, profileGuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, slotId)
      // One step runs the DELETE. A DELETE produces no rows, so the returned flag is ignored.
      _stmt.step()
    }
  }

  /**
   * Removes only rows whose request_uuid equals the given value. Rows with a NULL request_uuid
   * never match, because NULL = ? is never true in SQL.
   */
  override suspend fun deleteSlot(
    profileGuid: String,
    slotId: String,
    requestUuid: String,
  ): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, profileGuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, slotId)
      _argIndex = 3
      _stmt.bindText(_argIndex, requestUuid)
      _stmt.step()
    }
  }

  /**
   * This overload differs from the request_uuid one only by its Int third parameter. It removes
   * only rows stored in exactly this state.
   */
  override suspend fun deleteSlot(
    profileGuid: String,
    slotId: String,
    state: Int,
  ): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, profileGuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, slotId)
      _argIndex = 3
      _stmt.bindLong(_argIndex, state.toLong())
      _stmt.step()
    }
  }

  /**
   * Keeps the rows in the given state and removes all other rows for this profile and slot. For
   * example, with rows in states 0, 1 and 2 and state = 1, the rows in states 0 and 2 are removed
   * and the row in state 1 stays.
   */
  override suspend fun deleteOtherStateSlot(
    profileGuid: String,
    slotId: String,
    state: Int,
  ): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, profileGuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, slotId)
      _argIndex = 3
      _stmt.bindLong(_argIndex, state.toLong())
      _stmt.step()
    }
  }

  /**
   * Returns one row for the profile and slot whose state is any member of the list, or null when
   * none is.
   */
  override suspend fun getSlotsByStates(
    profileGuid: String,
    slotId: String,
    states: List<Int>,
  ): Slot? {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL text depends on the list size, so it is rebuilt on every call before a connection is
    // taken.
    _stringBuilder.append("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state IN (")
    val _inputSize: Int = states.size
    // Writes one question mark per list element, separated by commas. For states [1, 3] the query
    // ends in state IN (?,?) LIMIT 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    // The arguments true and false ask for a read-only connection with no transaction.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, slotId)
        _argIndex = 3
        // Binding goes on from index 3 in list order. For [1, 3], the value 1 goes to parameter 3
        // and 3 goes to parameter 4, which matches the placeholders.
        for (_item: Int in states) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Column positions are looked up by name once, before stepping. If a column is missing,
        // the call throws here instead of filling the wrong Slot field.
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: Slot?
        if (_stmt.step()) {
          val _tmpProfileGuid: String
          // profile_guid and slot_id are read without a null check because Slot takes them as
          // non-null String.
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String
          _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpState: Int
          // Narrows the stored value back to Int. Values written through the insert adapter
          // started as Int, so they round-trip unchanged.
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String?
          if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
            _tmpLastSnapshotId = null
          } else {
            _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
          }
          val _tmpRequestUuid: String?
          if (_stmt.isNull(_columnIndexOfRequestUuid)) {
            _tmpRequestUuid = null
          } else {
            _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
          }
          val _tmpRemoteTimestamp: String?
          if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
            _tmpRemoteTimestamp = null
          } else {
            _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
          }
          // The arguments follow the Slot constructor order: profile, slot, content, state,
          // snapshot id, request uuid, remote timestamp.
          _result = Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp)
        } else {
          _result = null
        }
        // The finally block closes the statement after the value is returned or after an exception
        // escapes.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the row for this profile and slot in exactly the given state, or returns null. Overload
   * resolution separates it from the request_uuid variant by the Int third argument.
   */
  override suspend fun getSlot(
    profileGuid: String,
    slotId: String,
    state: Int,
  ): Slot? {
    val _sql: String =
        "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, slotId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, state.toLong())
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: Slot?
        if (_stmt.step()) {
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String
          _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String?
          if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
            _tmpLastSnapshotId = null
          } else {
            _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
          }
          val _tmpRequestUuid: String?
          if (_stmt.isNull(_columnIndexOfRequestUuid)) {
            _tmpRequestUuid = null
          } else {
            _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
          }
          val _tmpRemoteTimestamp: String?
          if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
            _tmpRemoteTimestamp = null
          } else {
            _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
          }
          _result = Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects every row of the profile in every state, stepping until no row remains. An unknown
   * profile gives an empty list, not null.
   */
  override suspend fun getSlots(profileGuid: String): List<Slot> {
    val _sql: String = "SELECT * FROM slot_table WHERE profile_guid = ? "
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        // A fresh list is filled and returned on each call, so callers never share it with the
        // DAO.
        val _result: MutableList<Slot> = mutableListOf()
        while (_stmt.step()) {
          val _item: Slot
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String
          _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String?
          if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
            _tmpLastSnapshotId = null
          } else {
            _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
          }
          val _tmpRequestUuid: String?
          if (_stmt.isNull(_columnIndexOfRequestUuid)) {
            _tmpRequestUuid = null
          } else {
            _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
          }
          val _tmpRemoteTimestamp: String?
          if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
            _tmpRemoteTimestamp = null
          } else {
            _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
          }
          _item =
              Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns each distinct profile_guid that has at least one row in the given state, or in any
   * state.
   */
  override suspend fun getProfileGuids(state: Int?): List<String> {
    // A null state matches every row.
    val _sql: String = "SELECT DISTINCT profile_guid FROM slot_table WHERE ? IS NULL OR state = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both placeholders get the same value. With null, the first test ? IS NULL is true and
        // every row passes. With, say, 2, that test is false and only rows with state = 2 pass.
        // DISTINCT keeps each profile_guid once even when it has many slots.
        if (state == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, state.toLong())
        }
        _argIndex = 2
        if (state == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, state.toLong())
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is the only selected column, profile_guid.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists slot_id for every row of the profile stored in this state. No match gives an empty list.
   */
  override suspend fun getSlotIdsByState(profileGuid: String, state: Int): List<String> {
    val _sql: String = "SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? "
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, state.toLong())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is slot_id, the only selected column. It is read as non-null text.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null both when no row matches and when the matching row's last_snapshot_id is NULL. A
   * caller cannot tell those two cases apart from the result alone.
   */
  override suspend fun getSnapshotId(
    profileGuid: String,
    slotId: String,
    state: Int,
  ): String? {
    val _sql: String =
        "SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, slotId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, state.toLong())
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the row for this profile and slot whose request_uuid equals the argument. A row with a
   * NULL request_uuid never matches this equality test.
   */
  override suspend fun getSlot(
    profileGuid: String,
    slotId: String,
    requestUuid: String,
  ): Slot? {
    val _sql: String =
        "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, slotId)
        _argIndex = 3
        // The third parameter is bound as text here, unlike the state overload, which binds a long
        // at the same position.
        _stmt.bindText(_argIndex, requestUuid)
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: Slot?
        if (_stmt.step()) {
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String
          _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String?
          if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
            _tmpLastSnapshotId = null
          } else {
            _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
          }
          val _tmpRequestUuid: String?
          if (_stmt.isNull(_columnIndexOfRequestUuid)) {
            _tmpRequestUuid = null
          } else {
            _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
          }
          val _tmpRemoteTimestamp: String?
          if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
            _tmpRemoteTimestamp = null
          } else {
            _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
          }
          _result = Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns slot_id for every row of the profile across all states. The result has one entry per
   * row.
   */
  override suspend fun getSlotIds(profileGuid: String): List<String> {
    val _sql: String = "SELECT slot_id FROM slot_table WHERE profile_guid = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every row of slot_table for all profiles and states and returns each as a full Slot, not
   * just identifiers. The result grows with the size of the table.
   */
  override suspend fun getAllProfileGuids(): List<Slot> {
    val _sql: String = "SELECT * FROM slot_table"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // This query binds no parameters, so the columns are resolved right after prepare.
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: MutableList<Slot> = mutableListOf()
        while (_stmt.step()) {
          val _item: Slot
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String
          _tmpSlotId = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String?
          if (_stmt.isNull(_columnIndexOfLastSnapshotId)) {
            _tmpLastSnapshotId = null
          } else {
            _tmpLastSnapshotId = _stmt.getText(_columnIndexOfLastSnapshotId)
          }
          val _tmpRequestUuid: String?
          if (_stmt.isNull(_columnIndexOfRequestUuid)) {
            _tmpRequestUuid = null
          } else {
            _tmpRequestUuid = _stmt.getText(_columnIndexOfRequestUuid)
          }
          val _tmpRemoteTimestamp: String?
          if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) {
            _tmpRemoteTimestamp = null
          } else {
            _tmpRemoteTimestamp = _stmt.getText(_columnIndexOfRemoteTimestamp)
          }
          _item =
              Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters always returns an empty list.
   */
  public companion object {
    /**
     * Every column maps straight to a text or integer binding, so this DAO needs no type
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
