/*
 * Runs every AchievementDao query against achievement_table through Room's connection API. Each
 * method prepares a statement and binds the gameId or profileGuid argument to the profile_guid
 * placeholder first, with any state or name values after it. It then turns the rows into
 * AchievementEntry objects in readEntries, or into a number in readCount. One-time reads go
 * through performSuspending as read-only without a transaction, and writes as writable inside one.
 * The observe methods hand the same query to createFlow, which runs it again each time
 * achievement_table is invalidated.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of [AchievementDatabase], written in the style of Room's generated code. Every query
 * reads `achievement_table`; values are bound as parameters, state lists as `IN (?, ...)`.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RestrictedApi")
internal class AchievementDao_Impl(
  __db: RoomDatabase,
) : AchievementDao {
  private val __db: RoomDatabase = __db

  /**
   * Turns the stored integers of the achievement_type and state columns back into AchievementType
   * and AchievementState while readEntries builds each entry.
   */
  internal val converters: StateMapper = StateMapper()

  /**
   * Receives this DAO when built; only insertRaw uses it.
   */
  private val __insertAdapterOfAchievementEntry: AchievementEntryInsertAdapter =
      AchievementEntryInsertAdapter(this)

  /**
   * The flags ask for a writable connection inside a transaction, so if the adapter throws part
   * way, the rows already inserted from the array are rolled back with the rest.
   */
  public override suspend fun insertRaw(entries: Array<AchievementEntry>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAchievementEntry.insert(_connection, entries)
  }

  // The interface's default bodies run inside one transaction, through the helper functions
  // (syncAchievements, updateAchievements, insertAchievements) that call back into super.
  public override suspend fun saveAll(
    gameId: String,
    entries: List<AchievementEntry>,
    state: Int,
  ): Unit = performInTransactionSuspending(__db) {
    // An exception thrown by any step of the default saveAll ends the transaction with a rollback,
    // so the table keeps the state it had before the call.
    entries.syncAchievements(this, gameId, state)
  }

  public override suspend fun upsertAll(
    gameId: String,
    entries: List<AchievementEntry>,
    state: Int,
  ): Unit = performInTransactionSuspending(__db) {
    entries.updateAchievements(this, gameId, state)
  }

  public override suspend fun mergeAll(entries: Array<AchievementEntry>): Unit =
      performInTransactionSuspending(__db) {
    entries.insertAchievements(this)
  }

  /**
   * Calls the interface's default saveAll through super rather than the override above, so the
   * default body does not reopen a transaction and call back here without end.
   */
  internal suspend fun syncAchievements(
    gameId: String,
    entries: List<AchievementEntry>,
    state: Int,
  ): Unit = super.saveAll(gameId, entries, state)

  /**
   * Same pattern as syncAchievements, for the default upsertAll.
   */
  internal suspend fun updateAchievements(
    gameId: String,
    entries: List<AchievementEntry>,
    state: Int,
  ): Unit = super.upsertAll(gameId, entries, state)

  /**
   * Copies the vararg entries into a new array because the default mergeAll takes an Array.
   */
  internal suspend fun insertAchievements(vararg entries: AchievementEntry): Unit =
      super.mergeAll(arrayOf(*entries))

  /**
   * Only changes the state of a row that already exists: when no row has this profile and name,
   * the UPDATE matches nothing and no row is inserted. The upsert below does exactly the same.
   */
  public override suspend fun replace(
    gameId: String,
    achievementId: String,
    state: Int,
  ): Unit = updateState(gameId, achievementId, state)

  public override suspend fun upsert(
    gameId: String,
    achievementId: String,
    state: Int,
  ): Unit = updateState(gameId, achievementId, state)

  private suspend fun updateState(
    profileGuid: String,
    name: String,
    state: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE achievement_table SET state = ? WHERE profile_guid = ? AND name = ?"
    // The binding order follows the placeholders: state is 1, profile_guid 2, name 3.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, state.toLong())
      _stmt.bindText(2, profileGuid)
      _stmt.bindText(3, name)
      // A single step runs the UPDATE; it produces no rows to read.
      _stmt.step()
    }
  }

  /**
   * The SQL is built once with one placeholder per scope, and every re-run binds the same values.
   * With scopes [1, 2] the statement ends in state IN (?,?), gameId goes to index 1 and the states
   * to 2 and 3. An empty list gives IN (), which SQLite treats as false, so the flow then emits
   * empty lists.
   */
  public override fun observeEntries(gameId: String, scopes: List<Int>):
      Flow<List<AchievementEntry>> {
    val _sql: String = selectInStates(scopes.size)
    return createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        bindInStates(_stmt, gameId, scopes)
        readEntries(_stmt)
      }
    }
  }

  /**
   * Emits how many of the profile's rows have one of the given states, and emits again after each
   * change to the table. An empty list counts 0.
   */
  public override fun observeCount(gameId: String, scopes: List<Int>): Flow<Int> {
    val _sql: String = countInStates(scopes.size)
    return createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        bindInStates(_stmt, gameId, scopes)
        readCount(_stmt)
      }
    }
  }

  /**
   * Counts the profile's rows in every state.
   */
  public override fun observeTotal(gameId: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ?"
    return createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, gameId)
        readCount(_stmt)
      }
    }
  }

  /**
   * getEntries, loadDiff and findAll all run this same state query, with no difference in
   * filtering or order.
   */
  public override suspend fun getEntries(gameId: String, scopes: List<Int>): List<AchievementEntry> =
      queryInStates(gameId, scopes)

  public override suspend fun loadDiff(gameId: String, scopes: List<Int>): List<AchievementEntry> =
      queryInStates(gameId, scopes)

  public override suspend fun findAll(gameId: String, scopes: List<Int>): List<AchievementEntry> =
      queryInStates(gameId, scopes)

  /**
   * A one-time read: the flags ask for a read-only connection and no transaction.
   */
  private suspend fun queryInStates(profileGuid: String, states: List<Int>): List<AchievementEntry> {
    val _sql: String = selectInStates(states.size)
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        bindInStates(_stmt, profileGuid, states)
        readEntries(_stmt)
      }
    }
  }

  /**
   * Selects the profile's rows whose name is in the list, binding the profile at index 1 and the
   * names from index 2 on. For names ["a", "b"] the SQL ends in name IN (?,?), with "a" at 2 and
   * "b" at 3. An empty list matches no row, and names without a row are simply absent from the
   * result.
   */
  public override suspend fun loadByNames(gameId: String, friendNames: List<String>):
      List<AchievementEntry> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM achievement_table WHERE profile_guid = ? AND name IN (")
    appendPlaceholders(_stringBuilder, friendNames.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, gameId)
        var _argIndex: Int = 2
        for (_item: String in friendNames) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        readEntries(_stmt)
      }
    }
  }

  /**
   * Returns every row of the profile, whatever its state.
   */
  public override suspend fun getAllEntries(gameId: String): List<AchievementEntry> {
    val _sql: String = "SELECT * FROM achievement_table WHERE profile_guid = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, gameId)
        readEntries(_stmt)
      }
    }
  }

  /**
   * Null when no row has this profile and name; if several do, only the first one read is
   * returned.
   */
  public override suspend fun find(gameId: String, achievementId: String): AchievementEntry? {
    val _sql: String = "SELECT * FROM achievement_table WHERE profile_guid = ? AND name = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, gameId)
        _stmt.bindText(2, achievementId)
        readEntries(_stmt).firstOrNull()
      }
    }
  }

  // The three state lists widen the selection: an entry in any of them is emitted.
  public override fun observeFiltered(
    gameId: String,
    scopes: List<Int>,
    snacs: List<Int>,
    svodIds: List<Int>,
  ): Flow<List<AchievementEntry>> {
    // The lists are joined in order and duplicates are kept, each taking its own placeholder:
    // lists of sizes 2, 1 and 0 give IN (?,?,?).
    val _states: List<Int> = scopes + snacs + svodIds
    val _sql: String = selectInStates(_states.size)
    return createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        bindInStates(_stmt, gameId, _states)
        readEntries(_stmt)
      }
    }
  }

  /**
   * Counts the profile's rows with this name.
   */
  public override suspend fun countEntries(gameId: String, achievementId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? AND name = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, gameId)
        _stmt.bindText(2, achievementId)
        readCount(_stmt)
      }
    }
  }

  /**
   * Counts rows of all profiles, so this is true as soon as any profile has any stored
   * achievement.
   */
  public override suspend fun hasEntries(): Boolean {
    val _sql: String = "SELECT COUNT(*) FROM achievement_table"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt -> readCount(_stmt) > 0 }
    }
  }

  /**
   * Each name appears once even when several profiles store it; it is read from the only selected
   * column, index 0.
   */
  public override suspend fun allNames(): List<String> {
    val _sql: String = "SELECT DISTINCT name FROM achievement_table"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      }
    }
  }

  /**
   * Removes the profile's row with this name; nothing happens when there is none.
   */
  public override suspend fun deleteAchievement(profileGuid: String, name: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM achievement_table WHERE profile_guid = ? AND name = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, profileGuid)
      _stmt.bindText(2, name)
      _stmt.step()
    }
  }

  /**
   * Empties the table for every profile on the device.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM achievement_table").use { _stmt -> _stmt.step() }
  }

  /**
   * Builds the statement that bindInStates fills: profile_guid is the first placeholder and the
   * states follow, so the two functions must stay in step.
   */
  private fun selectInStates(count: Int): String {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM achievement_table WHERE profile_guid = ? AND state IN (")
    appendPlaceholders(_stringBuilder, count)
    _stringBuilder.append(")")
    return _stringBuilder.toString()
  }

  /**
   * The COUNT(*) twin of selectInStates, bound the same way.
   */
  private fun countInStates(count: Int): String {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? AND state IN (")
    appendPlaceholders(_stringBuilder, count)
    _stringBuilder.append(")")
    return _stringBuilder.toString()
  }

  /**
   * SQLite binding indexes start at 1, so the states take indexes 2 through states.size + 1.
   */
  private fun bindInStates(
    _stmt: SQLiteStatement,
    profileGuid: String,
    states: List<Int>,
  ) {
    _stmt.bindText(1, profileGuid)
    var _argIndex: Int = 2
    for (_item: Int in states) {
      _stmt.bindLong(_argIndex, _item.toLong())
      _argIndex++
    }
  }

  /**
   * Reads the first row only. COUNT(*) always yields one row, so 0 comes back only if the
   * statement produced none. The Long count is narrowed to Int.
   */
  private fun readCount(_stmt: SQLiteStatement): Int = if (_stmt.step()) _stmt.getLong(0).toInt() else 0

  private fun readEntries(_stmt: SQLiteStatement): List<AchievementEntry> {
    // Column positions are looked up by name once per statement, so the order of columns in SELECT
    // * does not matter; a missing column throws before any row is read.
    val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfLockedDescription: Int = getColumnIndexOrThrow(_stmt, "locked_description")
    val _columnIndexOfUnlockedDescription: Int = getColumnIndexOrThrow(_stmt, "unlocked_description")
    val _columnIndexOfLockedIconUrl: Int = getColumnIndexOrThrow(_stmt, "locked_icon_url")
    val _columnIndexOfUnlockedIconUrl: Int = getColumnIndexOrThrow(_stmt, "unlocked_icon_url")
    val _columnIndexOfUnlockTimestamp: Int = getColumnIndexOrThrow(_stmt, "unlock_timestamp")
    val _columnIndexOfNotificationTimestamp: Int = getColumnIndexOrThrow(_stmt, "notification_timestamp")
    val _columnIndexOfRemoteCreateTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_create_timestamp")
    val _columnIndexOfAchievementType: Int = getColumnIndexOrThrow(_stmt, "achievement_type")
    val _columnIndexOfStatName: Int = getColumnIndexOrThrow(_stmt, "stat_name")
    val _columnIndexOfStatThresholdValue: Int = getColumnIndexOrThrow(_stmt, "stat_threshold_value")
    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
    val _columnIndexOfUnlockRetryCount: Int = getColumnIndexOrThrow(_stmt, "unlock_retry_count")
    val _columnIndexOfNotifyRetryCount: Int = getColumnIndexOrThrow(_stmt, "notify_retry_count")
    val _columnIndexOfLockedSortOrder: Int = getColumnIndexOrThrow(_stmt, "locked_sort_order")
    val _result: MutableList<AchievementEntry> = mutableListOf()
    while (_stmt.step()) {
      // profile_guid, name and the integer columns are read as non-null; the nullable text and
      // timestamp columns go through textOrNull and longOrNull.
      _result.add(
          AchievementEntry(
              _stmt.getText(_columnIndexOfProfileGuid),
              _stmt.getText(_columnIndexOfName),
              textOrNull(_stmt, _columnIndexOfTitle),
              textOrNull(_stmt, _columnIndexOfLockedDescription),
              textOrNull(_stmt, _columnIndexOfUnlockedDescription),
              textOrNull(_stmt, _columnIndexOfLockedIconUrl),
              textOrNull(_stmt, _columnIndexOfUnlockedIconUrl),
              longOrNull(_stmt, _columnIndexOfUnlockTimestamp),
              longOrNull(_stmt, _columnIndexOfNotificationTimestamp),
              longOrNull(_stmt, _columnIndexOfRemoteCreateTimestamp),
              converters.intToAchievementType(_stmt.getLong(_columnIndexOfAchievementType).toInt()),
              textOrNull(_stmt, _columnIndexOfStatName),
              _stmt.getLong(_columnIndexOfStatThresholdValue),
              converters.intToAchievementState(_stmt.getLong(_columnIndexOfState).toInt()),
              _stmt.getLong(_columnIndexOfUnlockRetryCount).toInt(),
              _stmt.getLong(_columnIndexOfNotifyRetryCount).toInt(),
              _stmt.getLong(_columnIndexOfLockedSortOrder).toInt(),
          ),
      )
    }
    return _result
  }

  /**
   * Checks for SQL NULL first, so the entry gets Kotlin null rather than a value read from the
   * NULL column; longOrNull below does the same for numbers.
   */
  private fun textOrNull(_stmt: SQLiteStatement, index: Int): String? =
      if (_stmt.isNull(index)) null else _stmt.getText(index)

  private fun longOrNull(_stmt: SQLiteStatement, index: Int): Long? =
      if (_stmt.isNull(index)) null else _stmt.getLong(index)

  public companion object {
    // Empty because converters is a plain StateMapper that readEntries calls directly, not a Room
    // type converter that has to be supplied.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
