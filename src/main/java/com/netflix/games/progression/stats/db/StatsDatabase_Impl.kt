package com.netflix.games.progression.stats.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
public class StatsDatabase_Impl : StatsDatabase() {
  private val statsDaoLazy: Lazy<StatsDao> = lazy {
    StatDaoImpl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegate(1,
        "4bf17d3603585a1a7129a49bcbb56a1e", "eb2133cf159a416a443ca92b44f76828") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bf17d3603585a1a7129a49bcbb56a1e')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `stats_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsStatsTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStatsTable.put("unique_key", TableInfo.Column("unique_key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("profile_guid", TableInfo.Column("profile_guid", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("value", TableInfo.Column("value", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("retries", TableInfo.Column("retries", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("first_sync_timestamp", TableInfo.Column("first_sync_timestamp",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStatsTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStatsTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStatsTable: TableInfo = TableInfo("stats_table", _columnsStatsTable,
            _foreignKeysStatsTable, _indicesStatsTable)
        val _existingStatsTable: TableInfo = read(connection, "stats_table")
        if (!_infoStatsTable.equals(_existingStatsTable)) {
          return ValidationResult(false,
              """
              |stats_table(com.netflix.games.progression.stats.db.Stat).
              | Expected:
              |""".trimMargin() + _infoStatsTable + """
              |
              | Found:
              |""".trimMargin() + _existingStatsTable)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "stats_table")
  }

  public override fun clearAllTables() {
    super.performClear(false, "stats_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(StatsDao::class, StatDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun statsDao(): StatsDao = statsDaoLazy.value
}
