/*
 * Builds the Room setup for the cloud-save database: an open delegate that creates, drops and
 * validates the single slot_table at schema version 2, an invalidation tracker for that table, and
 * the migration list Room runs when it opens an older file. Room calls createOpenDelegate on open,
 * runs the returned migrations, and then checks the live table against the expected column layout.
 * The slot DAO is built once, on first request, and shares this database instance.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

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
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CloudSaveDatabase_Impl : CloudSaveDatabase() {
      public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Version 2 must match the target version of SlotTableMigration1To2; the first hash is the one
    // written into room_master_table below, and Room compares it with the stored value on open.
    val _openDelegate = object : RoomOpenDelegate(2, "603113b7625e5dcd2fc2f983f5485f0d", "7582e7d4ce1989a6f5eb4e2a56a577aa") {
        override fun createAllTables(connection: SQLiteConnection) {
            // The primary key spans profile_guid, slot_id and state, so one slot can hold one row
            // per state, such as a remote copy beside a local pending copy.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE keeps a single identity row even if table creation runs again.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '603113b7625e5dcd2fc2f983f5485f0d')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `slot_table`")
        }

        override fun onCreate(connection: SQLiteConnection) {
        }

        override fun onOpen(connection: SQLiteConnection) {
            // Starts change tracking on this connection so that observers of slot_table are
            // notified after writes.
            internalInitInvalidationTracker(connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
            // Runs before any migration step; this schema declares no FTS tables.
            dropFtsSyncTriggers(connection)
        }

        override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
            val _columnsSlotTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // The fourth argument is the column's position in the primary key: profile_guid 1,
            // slot_id 2, state 3, and 0 for every column outside the key. A difference in order,
            // type or nullability fails validation.
            _columnsSlotTable.put("profile_guid", TableInfo.Column("profile_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSlotTable.put("slot_id", TableInfo.Column("slot_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSlotTable.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSlotTable.put("state", TableInfo.Column("state", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSlotTable.put("last_snapshot_id", TableInfo.Column("last_snapshot_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSlotTable.put("request_uuid", TableInfo.Column("request_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSlotTable.put("remote_timestamp", TableInfo.Column("remote_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysSlotTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesSlotTable: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoSlotTable: TableInfo = TableInfo("slot_table", _columnsSlotTable, _foreignKeysSlotTable, _indicesSlotTable)
            val _existingSlotTable: TableInfo = read(connection, "slot_table")
            // On a mismatch, the result carries both the expected and the found table
            // descriptions, so the message shows the difference; Room treats an invalid result as
            // a failed open.
            if (!_infoSlotTable.equals(_existingSlotTable)) {
                return RoomOpenDelegate.ValidationResult(false, """
                    |slot_table(com.netflix.nfgsdk.internal.cloudsave.db.Slot).
                    | Expected:
                    |""".trimMargin() + _infoSlotTable + """
                    |
                    | Found:
                    |""".trimMargin() + _existingSlotTable)
            }
            return RoomOpenDelegate.ValidationResult(true, null)
        }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "slot_table")
  }

  public override fun clearAllTables() {
    // false tells Room that no foreign-key handling is needed, which matches the empty foreign-key
    // set in the schema.
    super.performClear(false, "slot_table")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // This single migration covers version 1 to 2; the spec map is ignored because no specs are
    // required.
    _autoMigrations.add(SlotTableMigration1To2())
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists the converter classes that the DAO implementation reports it needs.
    _typeConvertersMap.put(SlotDao::class, SlotDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Kotlin's default lazy is synchronized, so concurrent callers of slotDao get the same instance.
   */
  private val _slotDao: Lazy<SlotDao> = lazy {
    SlotDao_Impl(this)
  }

  public override fun slotDao(): SlotDao = _slotDao.value
}
