/*
 * Builds, checks and opens the SQLite schema of the social cache, and hands out its single DAO.
 * When Room opens the file it uses the delegate from createOpenDelegate. That delegate creates the
 * tables on a fresh file, validates an existing one against the expected columns, and starts the
 * invalidation tracker on each open, which lets the DAO's flows re-run after writes. The remaining
 * overrides declare that no type converters, auto-migrations, shadow tables or views are needed.
 */
package com.netflix.games.social.db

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

/**
 * Room database for the social cache, holding the single table SocialPlayerEntry at schema
 * version 1.
 */
class SocialDatabase_Impl : SocialDatabase() {
  /**
   * Built on the first socialPlayerDao() call; lazy's default synchronized mode keeps one DAO per
   * database across threads.
   */
  private val _socialDao: Lazy<SocialDao> = lazy {
    // Passing this ties the DAO to this database's connections and invalidation tracker.
    SocialDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version; the two strings are identity hashes that Room
    // compares with room_master_table to catch a schema change made without a version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "5c1d0e7a3b9f42d8a6e4c2b1f0d9e8a7", "a76be830c43ad7b6865b61e08e497b4e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS leaves an existing table untouched. The composite primary key
        // (profileUcid, ucid) is the key that the DAO's INSERT OR REPLACE overwrites on.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `SocialPlayerEntry` (`profileUcid` TEXT NOT NULL, `ucid` TEXT NOT NULL, `handle` TEXT, `avatarUrl` TEXT, `relationship` INTEGER NOT NULL, `notificationState` INTEGER NOT NULL, `presence` TEXT NOT NULL, `presenceLatestTimestamp` INTEGER, `presenceAppTitle` TEXT, `presenceAppId` INTEGER, `playerBlockedTimestamp` INTEGER, `socialEvidences` TEXT NOT NULL, PRIMARY KEY(`profileUcid`, `ucid`))")
        // room_master_table holds the identity hash that Room reads back on later opens.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps the identity hash in row 42; REPLACE lets a recreate overwrite an old value.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1d0e7a3b9f42d8a6e4c2b1f0d9e8a7')")
      }

      // Drops only the entity table; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `SocialPlayerEntry`")
      }

      // Nothing runs after the first creation beyond createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open so that writes notify the DAO's flows of table changes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes full-text sync triggers before a migration; this schema declares no FTS table.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the live SocialPlayerEntry table with the expected columns. A mismatch returns
      // false with both descriptions in the message, and Room then refuses to open the database.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsSocialPlayerEntry: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        // primaryKeyPosition is 1-based within the key; 0 marks a column outside it.
        _columnsSocialPlayerEntry["profileUcid"] = TableInfo.Column("profileUcid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["ucid"] = TableInfo.Column("ucid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["handle"] = TableInfo.Column("handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["avatarUrl"] = TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // relationship and notificationState are INTEGER NOT NULL, matching the bindLong calls in
        // the DAO.
        _columnsSocialPlayerEntry["relationship"] = TableInfo.Column("relationship", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["notificationState"] = TableInfo.Column("notificationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["presence"] = TableInfo.Column("presence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["presenceLatestTimestamp"] = TableInfo.Column("presenceLatestTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["presenceAppTitle"] = TableInfo.Column("presenceAppTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["presenceAppId"] = TableInfo.Column("presenceAppId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSocialPlayerEntry["playerBlockedTimestamp"] = TableInfo.Column("playerBlockedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // socialEvidences must be TEXT NOT NULL because the DAO always binds converter text there.
        _columnsSocialPlayerEntry["socialEvidences"] = TableInfo.Column("socialEvidences", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The expected table declares no foreign keys and no indices.
        val _foreignKeysSocialPlayerEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSocialPlayerEntry: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoSocialPlayerEntry: TableInfo = TableInfo("SocialPlayerEntry", _columnsSocialPlayerEntry,
            _foreignKeysSocialPlayerEntry, _indicesSocialPlayerEntry)
        val _existingSocialPlayerEntry: TableInfo = read(connection, "SocialPlayerEntry")
        if (!_infoSocialPlayerEntry.equals(_existingSocialPlayerEntry)) {
          return ValidationResult(false, """
              |SocialPlayerEntry(com.netflix.games.social.db.SocialPlayerEntry).
              | Expected:
              |""".trimMargin() + _infoSocialPlayerEntry + """
              |
              | Found:
              |""".trimMargin() + _existingSocialPlayerEntry)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views; SocialPlayerEntry is the only table whose changes are tracked.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf<String, MutableSet<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SocialPlayerEntry")
  }

  /**
   * The false argument means no foreign keys need turning off. The call deletes every row of
   * SocialPlayerEntry, for all profiles.
   */
  public override fun clearAllTables() {
    super.performClear(false, "SocialPlayerEntry")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // SocialDao's entry is the empty list from requiredConverters.
    _typeConvertersMap[SocialDao::class] = SocialDao_Impl.requiredConverters()
    return _typeConvertersMap
  }

  /**
   * Empty set because the schema has no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Empty list: there are no auto-migrations at schema version 1.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same DAO instance on every call for this database.
   */
  public override fun socialPlayerDao(): SocialDao = _socialDao.value
}
