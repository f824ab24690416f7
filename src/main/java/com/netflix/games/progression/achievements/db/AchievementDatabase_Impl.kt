/*
 * Implements the achievement Room database over one table, achievement_table, keyed by profile and
 * achievement name. The open delegate creates that table and Room's master row, and on every open
 * it checks that the live schema matches the expected column layout. When Room needs a destructive
 * reset, the delegate drops the table. The invalidation tracker, the clear operation and the DAO
 * all name that same single table, so a new table would have to be listed in each. Existing
 * databases reach the current schema through the one registered auto-migration.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("unchecked_cast", "RemoveRedundantQualifierName")
internal class AchievementDatabase_Impl : AchievementDatabase() {
  /**
   * Built on the first achievementDao() call and then reused. Kotlin's default lazy is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val _achievementDao: Lazy<AchievementDao> = lazy {
    AchievementDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Schema version 3. The first hash is the identity hash, which must equal the value stored in
    // room_master_table, or Room treats the schema as changed.
    val _tmpDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "623e9f6e7588ea785c174e051d3c9510", "ac5c4511b1b0964168c19644c9f3fa41") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite key allows one row per name per profile, so the same name under two
        // profile_guid values gives two rows. The DEFAULT 0 on locked_sort_order has to match the
        // "0" default expected in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, `locked_sort_order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`profile_guid`, `name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 is the single master row. INSERT OR REPLACE overwrites it rather than adding a
        // second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '623e9f6e7588ea785c174e051d3c9510')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped. room_master_table survives and is rewritten by
        // createAllTables.
        connection.execSQL("DROP TABLE IF EXISTS `achievement_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection, so queries observing achievement_table are
        // notified after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before migrations run. No FTS tables are declared
        // here, so it should find none.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAchievementTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, not-null flag, primary-key position and default. Here
        // profile_guid at 1 and name at 2 mirror PRIMARY KEY(profile_guid, name), while 0 marks a
        // column outside the key.
        _columnsAchievementTable.put("profile_guid", TableInfo.Column("profile_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("name", TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("locked_description", TableInfo.Column("locked_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("unlocked_description", TableInfo.Column("unlocked_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("locked_icon_url", TableInfo.Column("locked_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("unlocked_icon_url", TableInfo.Column("unlocked_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("unlock_timestamp", TableInfo.Column("unlock_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("notification_timestamp", TableInfo.Column("notification_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("remote_create_timestamp", TableInfo.Column("remote_create_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("achievement_type", TableInfo.Column("achievement_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("stat_name", TableInfo.Column("stat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("stat_threshold_value", TableInfo.Column("stat_threshold_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("unlock_retry_count", TableInfo.Column("unlock_retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("notify_retry_count", TableInfo.Column("notify_retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // An installed table lacking this exact "0" default would fail the comparison below.
        _columnsAchievementTable.put("locked_sort_order", TableInfo.Column("locked_sort_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAchievementTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAchievementTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAchievementTable: TableInfo = TableInfo("achievement_table", _columnsAchievementTable, _foreignKeysAchievementTable, _indicesAchievementTable)
        val _existingAchievementTable: TableInfo = TableInfo.read(connection, "achievement_table")
        // Any difference, such as a missing column or changed nullability, yields an invalid
        // result whose message prints both layouts. Room then refuses to open the database.
        if (!_infoAchievementTable.equals(_existingAchievementTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |achievement_table(com.netflix.games.progression.achievements.db.AchievementEntry).
              | Expected:
              |""".trimMargin() + _infoAchievementTable + """
              |
              | Found:
              |""".trimMargin() + _existingAchievementTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _tmpDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only achievement_table is watched; there are no shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "achievement_table")
  }

  public override fun clearAllTables() {
    // Deletes every row from achievement_table. The false argument says no foreign keys need
    // handling during the clear.
    super.performClear(false, "achievement_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Pairs the DAO class with the converter classes its implementation reports, so Room can check
    // that each one was supplied.
    _typeConvertersMap.put(AchievementDao::class, AchievementDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // No migration needs a spec class, so the set is empty and the specs map below goes unused.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(specs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The only automatic migration; Room picks it by its start and end versions when opening an
    // older database.
    _autoMigrations.add(AddLockedSortOrderMigration())
    return _autoMigrations
  }

  public override fun achievementDao(): AchievementDao = _achievementDao.value
}
