/*
 * Maps SocialPlayerEntry rows to and from SQLite for the social cache. Every read goes through
 * __querySingle or __queryList. These prepare a statement, bind the arguments with __bind, turn
 * each row into an entry with __readEntry, and close the statement in a finally block.
 * Relationship, notification state and evidences pass through SocialTypeConverters, and presence
 * is stored as its enum name. Queries that take a list of relationships build their IN list with
 * __placeholders, so the SQL text and the argument list must keep the same order and count.
 */
package com.netflix.games.social.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.netflix.games.social.PresenceStatus
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the SocialPlayerEntry table. Writes run with (db, false, true) (read-write in a
 * transaction), reads with (db, true, false) (read-only, no transaction); the flows re-run their
 * query whenever the table changes.
 */
public class SocialDao_Impl(
  private val __db: RoomDatabase,
) : SocialDao {
  /**
   * One converter instance is shared by the insert adapter and __readEntry, so writes and reads
   * encode relationship, notification state and evidences the same way.
   */
  private val __socialTypeConverters: SocialTypeConverters = SocialTypeConverters()

  /**
   * Used only by insertEntry. Because of OR REPLACE, inserting an entry whose (profileUcid, ucid)
   * primary key already exists overwrites the stored row instead of failing.
   */
  private val __insertAdapterOfSocialPlayerEntry: EntityInsertAdapter<SocialPlayerEntry> = object : EntityInsertAdapter<SocialPlayerEntry>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SocialPlayerEntry` (`profileUcid`,`ucid`,`handle`,`avatarUrl`,`relationship`,`notificationState`,`presence`,`presenceLatestTimestamp`,`presenceAppTitle`,`presenceAppId`,`playerBlockedTimestamp`,`socialEvidences`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices are 1-based and follow the column list in createQuery.
     */
    protected override fun bind(statement: SQLiteStatement, entity: SocialPlayerEntry) {
      // profileUcid and ucid are non-null in the entity and form the primary key, so they are
      // bound with no null check.
      statement.bindText(1, entity.profileUcid)
      statement.bindText(2, entity.ucid)
      // Nullable fields bind SQL NULL explicitly; columns 4, 8, 9, 10 and 11 follow the same
      // pattern.
      val _tmpHandle: String? = entity.handle
      if (_tmpHandle == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpHandle)
      }
      val _tmpAvatarUrl: String? = entity.avatarUrl
      if (_tmpAvatarUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpAvatarUrl)
      }
      // Relationship and notification state are stored as the integer the converters return,
      // widened to Long for bindLong.
      statement.bindLong(5, __socialTypeConverters.fromSocialPlayerState(entity.relationship).toLong())
      statement.bindLong(6, __socialTypeConverters.fromSocialNotificationState(entity.notificationState).toLong())
      // Presence is stored as its constant's name, and __PresenceStatus_stringToEnum reverses this
      // on read. Renaming a PresenceStatus constant makes rows already stored unreadable.
      statement.bindText(7, __PresenceStatus_enumToString(entity.presence))
      val _tmpPresenceLatestTimestamp: Long? = entity.presenceLatestTimestamp
      if (_tmpPresenceLatestTimestamp == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpPresenceLatestTimestamp)
      }
      val _tmpPresenceAppTitle: String? = entity.presenceAppTitle
      if (_tmpPresenceAppTitle == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpPresenceAppTitle)
      }
      val _tmpPresenceAppId: Int? = entity.presenceAppId
      if (_tmpPresenceAppId == null) {
        statement.bindNull(10)
      } else {
        // The Int app id is widened to Long here; __readEntry narrows it back with toInt().
        statement.bindLong(10, _tmpPresenceAppId.toLong())
      }
      val _tmpPlayerBlockedTimestamp: Long? = entity.playerBlockedTimestamp
      if (_tmpPlayerBlockedTimestamp == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpPlayerBlockedTimestamp)
      }
      // The evidence list always goes in as converter-produced text, matching the NOT NULL
      // socialEvidences column.
      statement.bindText(12, __socialTypeConverters.toSocialEvidenceList(entity.socialEvidences))
    }
  }

  /**
   * Blocks the calling thread until the insert has run. The transaction commits the single write
   * as a whole.
   */
  public override fun insertEntry(socialPlayerEntry: SocialPlayerEntry): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSocialPlayerEntry.insert(_connection, socialPlayerEntry)
  }

  /**
   * Emits the matching entry when collected, and again after each change to the table. When no row
   * matches, the lambda throws, so the flow fails rather than emitting null.
   */
  public override fun getEntryFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayerEntry> {
    val _sql: String = "SELECT * FROM `SocialPlayerEntry` WHERE `profileUcid` = ? AND `ucid` = ?"
    // The false argument means the query does not run in a transaction. The table-name array tells
    // Room which table's changes re-run the query.
    return createFlow(__db, false, arrayOf("SocialPlayerEntry")) { _connection ->
      __querySingle(_connection, _sql, listOf(profileUcid, entryUcid))
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.netflix.games.social.db.SocialPlayerEntry>.")
    }
  }

  /**
   * Like getEntryFlow, but keyed by handle and nullable: an absent handle emits null. If several
   * rows of one profile share a handle, only the first row SQLite returns is emitted.
   */
  public override fun getEntryByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayerEntry?> {
    val _sql: String = "SELECT * FROM `SocialPlayerEntry` WHERE `profileUcid` = ? AND `handle` = ?"
    return createFlow(__db, false, arrayOf("SocialPlayerEntry")) { _connection ->
      __querySingle(_connection, _sql, listOf(profileUcid, entryHandle))
    }
  }

  /**
   * One-shot read of the pair's entry; returns null when the row does not exist.
   */
  public override suspend fun getEntry(profileUcid: String, entryUcid: String): SocialPlayerEntry? {
    val _sql: String = "SELECT * FROM `SocialPlayerEntry` WHERE `profileUcid` = ? AND `ucid` = ?"
    return performSuspending(__db, true, false) { _connection ->
      __querySingle(_connection, _sql, listOf(profileUcid, entryUcid))
    }
  }

  /**
   * Every entry of one profile, in the order SQLite returns them; an empty list when there are
   * none.
   */
  public override suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry> {
    val _sql: String = "SELECT * FROM `SocialPlayerEntry` WHERE `profileUcid` = ?"
    return performSuspending(__db, true, false) { _connection ->
      __queryList(_connection, _sql, listOf(profileUcid))
    }
  }

  /**
   * The relationship is matched by its value property widened to Long, since __bind accepts only
   * String and Long.
   */
  public override fun getEntriesByRelationshipFlow(profileUcid: String, relationshipStates: SocialRelationship): Flow<List<SocialPlayerEntry>> {
    val _sql: String = "SELECT * FROM `SocialPlayerEntry` WHERE `profileUcid` = ? AND `relationship` = ?"
    return createFlow(__db, false, arrayOf("SocialPlayerEntry")) { _connection ->
      __queryList(_connection, _sql, listOf(profileUcid, relationshipStates.value.toLong()))
    }
  }

  /**
   * Example: two relationships give IN (?,?) with arguments [profileUcid, v1, v2], so placeholders
   * and bound values line up one to one.
   */
  public override suspend fun getEntriesByRelationship(profileUcid: String, socialRelationship: List<SocialRelationship>): List<SocialPlayerEntry> {
    val _sql: String = "SELECT * FROM `SocialPlayerEntry` WHERE `profileUcid` = ? AND `relationship` IN (" +
        __placeholders(socialRelationship.size) + ")"
    return performSuspending(__db, true, false) { _connection ->
      __queryList(_connection, _sql, listOf<Any>(profileUcid) + socialRelationship.map { it.value.toLong() })
    }
  }

  /**
   * Every row of every profile, with no profileUcid filter.
   */
  public override suspend fun getAll(): List<SocialPlayerEntry> {
    val _sql: String = "SELECT * FROM `SocialPlayerEntry`"
    return performSuspending(__db, true, false) { _connection ->
      __queryList(_connection, _sql, emptyList())
    }
  }

  /**
   * Returns one profile's entries that are either an invite in inviteNotificationState or the
   * accepted relationship in acceptedNotificationState. The SQL and arguments come from the two
   * helpers, so this and the flow variant run the same query.
   */
  public override suspend fun getNotificationsInternal(
    profileUcid: String,
    inviteRelationship: List<SocialRelationship>,
    inviteNotificationState: SocialNotificationState,
    acceptedRelationship: SocialRelationship,
    acceptedNotificationState: SocialNotificationState,
  ): List<SocialPlayerEntry> {
    // The query text depends only on how many invite relationships are given.
    val _sql: String = __notificationsQuery(inviteRelationship.size)
    val _args: List<Any> = __notificationsArgs(profileUcid, inviteRelationship, inviteNotificationState,
        acceptedRelationship, acceptedNotificationState)
    return performSuspending(__db, true, false) { _connection ->
      __queryList(_connection, _sql, _args)
    }
  }

  /**
   * The SQL and arguments are fixed when the flow is built, and every table change re-runs that
   * same query.
   */
  public override fun getNotificationsInternalFlow(
    profileUcid: String,
    inviteRelationship: List<SocialRelationship>,
    inviteNotificationState: SocialNotificationState,
    acceptedRelationship: SocialRelationship,
    acceptedNotificationState: SocialNotificationState,
  ): Flow<List<SocialPlayerEntry>> {
    val _sql: String = __notificationsQuery(inviteRelationship.size)
    val _args: List<Any> = __notificationsArgs(profileUcid, inviteRelationship, inviteNotificationState,
        acceptedRelationship, acceptedNotificationState)
    return createFlow(__db, false, arrayOf("SocialPlayerEntry")) { _connection ->
      __queryList(_connection, _sql, _args)
    }
  }

  /**
   * Returns the profile's entries whose notification state equals either of the two given states.
   */
  public override suspend fun getUnacknowledgedNotifications(
    profileUcid: String,
    notifiedIncomingInvites: SocialNotificationState,
    notifiedOutgoingInvites: SocialNotificationState,
  ): List<SocialPlayerEntry> {
    val _sql: String = "SELECT * FROM `SocialPlayerEntry` WHERE `profileUcid` = ? AND (`notificationState` = ? OR `notificationState` = ?)"
    return performSuspending(__db, true, false) { _connection ->
      __queryList(_connection, _sql, listOf(profileUcid,
          notifiedIncomingInvites.value.toLong(), notifiedOutgoingInvites.value.toLong()))
    }
  }

  /**
   * True when the table holds at least one row of any profile.
   */
  public override suspend fun hasEntries(): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM `SocialPlayerEntry`)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        // EXISTS yields a single 0 or 1 row; if no row comes back, the result is read as false.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        // The labeled return leaves the lambda with the value, and the finally block still closes
        // the statement.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Example: inviteCount 2 gives ((relationship IN (?,?) AND notificationState = ?) OR
   * (relationship = ? AND notificationState = ?)), six placeholders counting profileUcid.
   */
  private fun __notificationsQuery(inviteCount: Int): String =
      "SELECT * FROM `SocialPlayerEntry` WHERE `profileUcid` = ? AND ((`relationship` IN (" +
          __placeholders(inviteCount) + ") AND `notificationState` = ?) OR (`relationship` = ? AND `notificationState` = ?))"

  /**
   * The order must follow __notificationsQuery: profileUcid, each invite value, the invite state,
   * the accepted relationship, then the accepted state. Two invites give six arguments for six
   * placeholders.
   */
  private fun __notificationsArgs(
    profileUcid: String,
    inviteRelationship: List<SocialRelationship>,
    inviteNotificationState: SocialNotificationState,
    acceptedRelationship: SocialRelationship,
    acceptedNotificationState: SocialNotificationState,
  ): List<Any> = listOf<Any>(profileUcid) + inviteRelationship.map { it.value.toLong() } +
      listOf(inviteNotificationState.value.toLong(), acceptedRelationship.value.toLong(),
          acceptedNotificationState.value.toLong())

  /**
   * Example: count 3 gives "?,?,?", and count 0 gives an empty string.
   */
  private fun __placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

  /**
   * Binds [args] in order (1-based): strings as text, numbers as longs.
   */
  private fun __bind(_stmt: SQLiteStatement, args: List<Any>) {
    // Only String and Long are accepted, so callers convert enum values with toLong() first. An
    // Int or any other type reaches the else branch and throws.
    args.forEachIndexed { _index, _arg ->
      when (_arg) {
        is String -> _stmt.bindText(_index + 1, _arg)
        is Long -> _stmt.bindLong(_index + 1, _arg)
        else -> throw IllegalArgumentException("Unsupported query argument " + _arg)
      }
    }
  }

  /**
   * Reads only the first row and ignores any further matches. The finally block closes the
   * statement even when binding, stepping or reading throws.
   */
  private fun __querySingle(_connection: SQLiteConnection, _sql: String, args: List<Any>): SocialPlayerEntry? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      __bind(_stmt, args)
      return if (_stmt.step()) __readEntry(_stmt) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collects every row, in step order, into a new list; the list is empty when nothing matches.
   */
  private fun __queryList(_connection: SQLiteConnection, _sql: String, args: List<Any>): List<SocialPlayerEntry> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      __bind(_stmt, args)
      val _result: MutableList<SocialPlayerEntry> = mutableListOf()
      while (_stmt.step()) {
        _result.add(__readEntry(_stmt))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the row the statement stands on. A stored relationship number that no
   * [SocialRelationship] carries fails the read, as a NON-NULL column would.
   */
  private fun __readEntry(_stmt: SQLiteStatement): SocialPlayerEntry {
    // Indices are looked up by column name on each row, so the column order of SELECT * does not
    // matter. A missing column throws.
    val _columnIndexOfProfileUcid: Int = getColumnIndexOrThrow(_stmt, "profileUcid")
    val _columnIndexOfUcid: Int = getColumnIndexOrThrow(_stmt, "ucid")
    val _columnIndexOfHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
    val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
    val _columnIndexOfRelationship: Int = getColumnIndexOrThrow(_stmt, "relationship")
    val _columnIndexOfNotificationState: Int = getColumnIndexOrThrow(_stmt, "notificationState")
    val _columnIndexOfPresence: Int = getColumnIndexOrThrow(_stmt, "presence")
    val _columnIndexOfPresenceLatestTimestamp: Int = getColumnIndexOrThrow(_stmt, "presenceLatestTimestamp")
    val _columnIndexOfPresenceAppTitle: Int = getColumnIndexOrThrow(_stmt, "presenceAppTitle")
    val _columnIndexOfPresenceAppId: Int = getColumnIndexOrThrow(_stmt, "presenceAppId")
    val _columnIndexOfPlayerBlockedTimestamp: Int = getColumnIndexOrThrow(_stmt, "playerBlockedTimestamp")
    val _columnIndexOfSocialEvidences: Int = getColumnIndexOrThrow(_stmt, "socialEvidences")
    // NOT NULL columns are read with no isNull check.
    val _tmpProfileUcid: String = _stmt.getText(_columnIndexOfProfileUcid)
    val _tmpUcid: String = _stmt.getText(_columnIndexOfUcid)
    val _tmpHandle: String? = if (_stmt.isNull(_columnIndexOfHandle)) null else _stmt.getText(_columnIndexOfHandle)
    val _tmpAvatarUrl: String? = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl)
    val _tmpRelationship: SocialRelationship = __socialTypeConverters.toSocialPlayerState(
        _stmt.getLong(_columnIndexOfRelationship).toInt())
        ?: error("Expected NON-NULL 'com.netflix.games.social.db.SocialRelationship', but it was NULL.")
    // Unlike relationship, the converter's result goes straight into a non-null field with no
    // error fallback.
    val _tmpNotificationState: SocialNotificationState = __socialTypeConverters.toSocialNotificationState(
        _stmt.getLong(_columnIndexOfNotificationState).toInt())
    // Any stored text other than ONLINE or OFFLINE throws here and fails the whole query.
    val _tmpPresence: PresenceStatus = __PresenceStatus_stringToEnum(_stmt.getText(_columnIndexOfPresence))
    val _tmpPresenceLatestTimestamp: Long? = if (_stmt.isNull(_columnIndexOfPresenceLatestTimestamp)) null else _stmt.getLong(_columnIndexOfPresenceLatestTimestamp)
    val _tmpPresenceAppTitle: String? = if (_stmt.isNull(_columnIndexOfPresenceAppTitle)) null else _stmt.getText(_columnIndexOfPresenceAppTitle)
    // Read as Long and narrowed to Int, undoing the widening done in bind.
    val _tmpPresenceAppId: Int? = if (_stmt.isNull(_columnIndexOfPresenceAppId)) null else _stmt.getLong(_columnIndexOfPresenceAppId).toInt()
    val _tmpPlayerBlockedTimestamp: Long? = if (_stmt.isNull(_columnIndexOfPlayerBlockedTimestamp)) null else _stmt.getLong(_columnIndexOfPlayerBlockedTimestamp)
    val _tmpSocialEvidences: List<SocialEvidence> = __socialTypeConverters.fromSocialEvidenceList(
        _stmt.getText(_columnIndexOfSocialEvidences))
    // The arguments are positional and must follow the parameter order of SocialPlayerEntry's
    // constructor.
    return SocialPlayerEntry(_tmpProfileUcid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences)
  }

  /**
   * The when has no else branch, so adding a PresenceStatus constant stops this from compiling
   * until a mapping exists here. __PresenceStatus_stringToEnum needs the matching case added by
   * hand.
   */
  private fun __PresenceStatus_enumToString(_value: PresenceStatus): String = when (_value) {
    PresenceStatus.ONLINE -> "ONLINE"
    PresenceStatus.OFFLINE -> "OFFLINE"
  }

  private fun __PresenceStatus_stringToEnum(_value: String): PresenceStatus = when (_value) {
    "ONLINE" -> PresenceStatus.ONLINE
    "OFFLINE" -> PresenceStatus.OFFLINE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The empty list means SocialDao needs no type converter supplied from outside;
   * SocialDatabase_Impl registers it in getRequiredTypeConverterClasses.
   */
  public companion object {
    public fun requiredConverters(): List<KClass<*>> = emptyList()
  }
}
