/*
 * Stores, reads and deletes Stat rows in the SQLite table stats_table through a Room database
 * passed in at construction. Write methods run a blocking call on a writable connection inside a
 * transaction, and read methods run on a read-only connection without one. Inserts and deletes
 * reuse two prepared-statement adapters built once in the init block, while the update and the
 * queries prepare their SQL per call and close the statement when done. Every query that returns
 * whole rows looks up each column index by name and then maps each result row into a Stat in
 * column order.
 */
package com.netflix.games.progression.stats.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class StatDaoImpl(
  __db: RoomDatabase,
) : StatsDao {
  private val __db: RoomDatabase

  /**
   * Builds INSERT OR REPLACE statements, so inserting a Stat that conflicts with an existing row
   * on a unique constraint deletes that row and writes the new one instead of failing.
   */
  private val __insertAdapterOfStat: EntityInsertAdapter<Stat>

  /**
   * Deletes match on unique_key alone, so only the key of the passed Stat matters and its other
   * fields are ignored.
   */
  private val __deleteAdapterOfStat: EntityDeleteOrUpdateAdapter<Stat>
  init {
    this.__db = __db
    this.__insertAdapterOfStat = object : EntityInsertAdapter<Stat>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `stats_table` (`unique_key`,`profile_guid`,`name`,`value`,`timestamp`,`retries`,`first_sync_timestamp`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order in createQuery; retries is
      // widened to a 64-bit integer because SQLite binds integers as Long.
      protected override fun bind(statement: SQLiteStatement, entity: Stat) {
        statement.bindText(1, entity.uniqueKey)
        statement.bindText(2, entity.profileGuid)
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.value)
        statement.bindLong(5, entity.timestamp)
        statement.bindLong(6, entity.retries.toLong())
        statement.bindLong(7, entity.firstSyncTimestamp)
      }
    }
    this.__deleteAdapterOfStat = object : EntityDeleteOrUpdateAdapter<Stat>() {
      protected override fun createQuery(): String =
          "DELETE FROM `stats_table` WHERE `unique_key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Stat) {
        statement.bindText(1, entity.uniqueKey)
      }
    }
  }

  /**
   * Arguments are the database, read-only false and in-transaction true, so the insert commits or
   * rolls back as one unit.
   */
  public override fun insertStat(stat: Stat): Unit = performBlocking(__db, false, true) { _connection
      ->
    __insertAdapterOfStat.insert(_connection, stat)
  }

  /**
   * The whole list is written inside the one transaction, so a failure partway leaves none of the
   * rows inserted.
   */
  public override fun insertStats(list: List<Stat>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfStat.insert(_connection, list)
  }

  /**
   * The count of deleted rows from handleMultiple is dropped here, unlike deleteStat, which
   * returns it.
   */
  public override fun deleteStats(stats: List<Stat>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfStat.handleMultiple(_connection, stats)
  }

  /**
   * Returns how many rows the delete removed, which is 0 when no row has the Stat's unique_key.
   */
  public override fun deleteStat(stat: Stat): Int = performBlocking(__db, false, true) { _connection
      ->
    var _result: Int = 0
    _result += __deleteAdapterOfStat.handle(_connection, stat)
    _result
  }

  /**
   * Overwrites only the retry count and first sync time of the row with this key, leaving name,
   * value and timestamp as they were; a key with no row changes nothing and raises no error.
   */
  public override fun updateSyncState(
    uniqueKey: String,
    retries: Int,
    firstSyncTimestamp: Long,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE stats_table SET retries = ?, first_sync_timestamp = ? WHERE unique_key = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, retries.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, firstSyncTimestamp)
      _argIndex = 3
      _stmt.bindText(_argIndex, uniqueKey)
      // A single step runs the UPDATE, since it yields no rows to iterate.
      _stmt.step()
    }
  }

  /**
   * Reads are done with read-only true and in-transaction false, and the rows come back in
   * ascending timestamp order.
   */
  public override fun getAllStats(): List<Stat> {
    val _sql: String = "SELECT * FROM stats_table ORDER BY timestamp"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
        val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
        val _result: MutableList<Stat> = mutableListOf()
        // step returns false once the rows are exhausted, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: Stat
          val _tmpUniqueKey: String
          _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValue: Long
          _tmpValue = _stmt.getLong(_columnIndexOfValue)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpRetries: Int
          // retries is stored as a 64-bit integer and narrowed back to Int to match the Stat
          // field.
          _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
          val _tmpFirstSyncTimestamp: Long
          _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
          // Constructor arguments are positional and must keep this order of key, profile, name,
          // value, timestamp, retries and first sync time.
          _item =
              Stat(_tmpUniqueKey,_tmpProfileGuid,_tmpName,_tmpValue,_tmpTimestamp,_tmpRetries,_tmpFirstSyncTimestamp)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getRecentStats(profileGuid: String, topN: Int): List<Stat> {
    // Sorting is ascending, so the earliest rows are kept: with timestamps 10, 20, 30, 40, 50 and
    // topN 3 the result is 10, 20, 30; SQLite returns no rows for a limit of 0 and applies no
    // limit when it is negative.
    val _sql: String = "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp ASC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        _argIndex = 2
        // The limit is topN.
        _stmt.bindLong(_argIndex, topN.toLong())
        val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
        val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
        val _result: MutableList<Stat> = mutableListOf()
        while (_stmt.step()) {
          val _item: Stat
          val _tmpUniqueKey: String
          _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValue: Long
          _tmpValue = _stmt.getLong(_columnIndexOfValue)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpRetries: Int
          _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
          val _tmpFirstSyncTimestamp: Long
          _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
          _item =
              Stat(_tmpUniqueKey,_tmpProfileGuid,_tmpName,_tmpValue,_tmpTimestamp,_tmpRetries,_tmpFirstSyncTimestamp)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getProfileGuids(): List<String> {
    // DISTINCT yields each profile_guid once, and with no ORDER BY the order of the list is not
    // defined.
    val _sql: String = "SELECT DISTINCT profile_guid FROM stats_table"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is read directly because the query selects that single column.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getStatsForProfile(profileGuid: String): List<Stat> {
    // Same mapping as getAllStats, narrowed to one profile and still sorted by ascending
    // timestamp; an unknown profile gives an empty list.
    val _sql: String = "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileGuid)
        val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
        val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
        val _result: MutableList<Stat> = mutableListOf()
        while (_stmt.step()) {
          val _item: Stat
          val _tmpUniqueKey: String
          _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
          val _tmpProfileGuid: String
          _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValue: Long
          _tmpValue = _stmt.getLong(_columnIndexOfValue)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpRetries: Int
          _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
          val _tmpFirstSyncTimestamp: Long
          _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
          _item =
              Stat(_tmpUniqueKey,_tmpProfileGuid,_tmpName,_tmpValue,_tmpTimestamp,_tmpRetries,_tmpFirstSyncTimestamp)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column here maps straight to a String, Long or Int and needs
     * no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
