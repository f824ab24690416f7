/*
 * Opens and checks the SQLite database behind the request queue, which holds the single table
 * request_table. Room calls the delegate from createOpenDelegate while opening: createAllTables
 * builds the schema on first creation, onValidateSchema compares the expected columns with the
 * live table, and onOpen starts invalidation tracking. The invalidation tracker, clearAllTables
 * and the DAO all work on that same table. The DAO is created on first use and then shared.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class RequestDatabase_Impl : RequestDatabase() {
  /**
   * Built once, on first access, with this database passed in so its queries run against this
   * connection. Later reads of requestDao return the same instance.
   */
  private val requestDaoLazy: Lazy<RequestDao> = lazy {
    RequestDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version is 1. The first hash string is the same value createAllTables writes into
    // room_master_table, so Room can compare the stored identity with the expected one when it
    // opens the database.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "b2f345a1a8e94ee0561c858174baf01c", "0c78d94a4c0d8f56775764b0019787e2") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key is (profile_guid, slot_id, request_uuid). sequential_id is a
        // plain NOT NULL column with no auto-increment, so its ordering values come from
        // addRequest in the DAO. content is the only nullable column.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `request_table` (`sequential_id` INTEGER NOT NULL, `profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `local_system_time_ms` INTEGER NOT NULL, `request_uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `slot_id`, `request_uuid`))")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A fixed row id of 42 with INSERT OR REPLACE keeps exactly one identity row in
        // room_master_table.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2f345a1a8e94ee0561c858174baf01c')")
      }

      // Drops only the queue table and leaves room_master_table in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `request_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers the invalidation tracker on this connection, so observers learn of changes to
        // request_table.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description from the entity definition and compares it with the
      // one read from the open database. Any difference fails validation, with a message that
      // prints both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsRequestTable: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        // primaryKeyPosition 0 means the column is not in the key. Values 1 to 3 give the column's
        // place in the composite key: profile_guid is 1, slot_id is 2 and request_uuid is 3.
        _columnsRequestTable["sequential_id"] = TableInfo.Column(
          name = "sequential_id",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        _columnsRequestTable["profile_guid"] = TableInfo.Column(
          name = "profile_guid",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        _columnsRequestTable["slot_id"] = TableInfo.Column(
          name = "slot_id",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        // notNull is false here to match the nullable base64Content field, which the insert
        // adapter binds as SQL NULL when absent.
        _columnsRequestTable["content"] = TableInfo.Column(
          name = "content",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        _columnsRequestTable["local_system_time_ms"] = TableInfo.Column(
          name = "local_system_time_ms",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        _columnsRequestTable["request_uuid"] = TableInfo.Column(
          name = "request_uuid",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 3,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        _columnsRequestTable["type"] = TableInfo.Column(
          name = "type",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        // The foreign-key and index sets are empty, so an existing table that carries any index or
        // foreign key would not match.
        val _foreignKeysRequestTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRequestTable: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoRequestTable: TableInfo = TableInfo("request_table", _columnsRequestTable,
            _foreignKeysRequestTable, _indicesRequestTable)
        val _existingRequestTable: TableInfo = read(connection, "request_table")
        // The comparison covers columns, foreign keys and indices together. For example, an
        // existing table whose type column lacked NOT NULL would fail this check.
        if (!_infoRequestTable.equals(_existingRequestTable)) {
          return ValidationResult(false, """
              |request_table(com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry).
              | Expected:
              |""".trimMargin() + _infoRequestTable + """
              |
              | Found:
              |""".trimMargin() + _existingRequestTable)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf<String, MutableSet<String>>()
    // Tracks only request_table; the shadow-table and view maps are empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "request_table")
  }

  public override fun clearAllTables() {
    // Clears request_table, the only table this database owns.
    super.performClear(false, "request_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Maps the DAO class to the converter classes its implementation reports as required.
    _typeConvertersMap[RequestDao::class] = RequestDao_Impl.requiredConverters()
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so both lists are returned empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override val requestDao: RequestDao get() = requestDaoLazy.value
}
