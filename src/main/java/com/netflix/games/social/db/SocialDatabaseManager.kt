/*
 * Keeps a Room-backed store of social players, keyed by server id and player id, with reactive
 * reads and suspend writes. Every operation first gets the DAO through a one-shot flow. That flow
 * opens the database lazily under a mutex, and deletes the file on disk first when
 * DatabaseSecurity reports no key. Reads chain that DAO flow into the DAO's own query flows.
 * Writes take its first value, read the stored row, compare presence timestamps, and then insert,
 * copy or delete a record. Relation events from the network map onto the same remove, block and
 * friend paths.
 */
package com.netflix.games.social.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SocialDatabaseManager(
  private val context: Context,
  private val databaseSecurity: DatabaseSecurity,
  private val _databaseName: String
) {

  /**
   * Cached handle, assigned only inside the mutex in accessDatabase; it stays null until the first
   * DAO request.
   */
  private var socialDatabase: SocialDatabase? = null

  /**
   * Serialises the check-then-create in accessDatabase, so two concurrent first callers cannot
   * both build a database or delete the file while the other opens it.
   */
  private val mutex = Mutex()

  private val noResult: suspend () -> Int? = { null }

  private fun createDatabase(context: Context): SocialDatabase {
    // The only builder option here is the name; nothing in this method uses databaseSecurity.
    return Room.databaseBuilder(context, SocialDatabase::class.java, _databaseName).build()
  }

  // Opens the database once; a missing key means the stored data can't be read, so it is deleted first.
  private suspend fun accessDatabase(): SocialDatabase = coroutineScope {
    mutex.withLock {
      // The key check runs only before the first open; once socialDatabase is cached, a key lost
      // later does not trigger a delete.
      if (socialDatabase == null && !databaseSecurity.hasKey()) {
        Log.d(TAG, "Database key not found. Clear social player database.")
        context.deleteDatabase(_databaseName)
      }
      socialDatabase ?: createDatabase(context).also { socialDatabase = it }
    }
  }

  private fun getSocialDao(): Flow<SocialDao> {
    // Cold flow: the database is opened or reused only when a collector starts, and the flow emits
    // exactly one DAO.
    return flow { emit(accessDatabase().socialPlayerDao()) }
  }

  fun getPlayer(serverId: String, playerId: String): Flow<SocialPlayer?> {
    // The upstream emits once, so flatMapConcat yields just the DAO's query flow for that row.
    return getSocialDao().flatMapConcat { dao -> dao.getSocialPlayerFlow(serverId, playerId) }
  }

  fun getPlayers(serverId: String, relationship: SocialRelationship): Flow<List<SocialPlayer>> {
    return getSocialDao().flatMapConcat { dao -> dao.getSocialPlayersFlow(serverId, relationship) }
  }

  suspend fun insertServerList(
    serverId: String,
    relationship: SocialRelationship,
    players: List<SocialPlayer>
  ) {
    // first() collects the single emitted DAO and then cancels; each write method gets a plain DAO
    // this way.
    val dao = getSocialDao().first()
    // The list replaces rather than merges: clearing first removes players of this relationship
    // that the server no longer reports.
    dao.clearPlayers(serverId, relationship)
    players.forEach { dao.insertComposite(it, it.getPresences()) }
    Log.d(TAG, "Insert server list $serverId: relation - $relationship, ${players.size} players")
  }

  suspend fun removeFriendship(socialPlayer: SocialPlayer): Boolean {
    val serverId = socialPlayer.serverId
    val dao = getSocialDao().first()
    val networkPlayer = dao.getSocialPlayer(serverId, socialPlayer.playerId)
    Log.d(
      TAG,
      "Remove friendship $serverId ${socialPlayer.playerId} new data: $socialPlayer old data: $networkPlayer"
    )
    // Returns true only when the stored row was deleted. Example: stored timestamp 500 and
    // incoming 400 keeps the row, overwrites its time fields, sets updated to false and returns
    // false; incoming 600 deletes the row and returns true.
    return when {
      networkPlayer == null -> return false
      // Ties favour the stored row, so equal timestamps keep it.
      networkPlayer.presenceTimestamp >= socialPlayer.presenceTimestamp -> {
        val newNetworkPlayer =
          networkPlayer.copy(
            updatedTime = socialPlayer.updatedTime,
            addedTime = socialPlayer.addedTime,
            isFriendRequested = socialPlayer.isFriendRequested == true,
            updated = false)
        dao.insert(newNetworkPlayer)
        Log.d(
          TAG,
          "Remove friendship $serverId ${socialPlayer.playerId} updates to normal relationship (safe to return early?): $newNetworkPlayer"
        )
        false
      }
      else -> {
        dao.deletePlayer(serverId, socialPlayer.playerId)
        Log.d(
          TAG,
          "Remove friendship $serverId ${socialPlayer.playerId} no longer an external friend. old: $networkPlayer, new: $socialPlayer"
        )
        true
      }
    }
  }

  suspend fun blockPlayer(socialPlayer: SocialPlayer): Boolean {
    val serverId = socialPlayer.serverId
    val dao = getSocialDao().first()
    val networkPlayer = dao.getSocialPlayer(serverId, socialPlayer.playerId)
    // Returns true when a row was inserted or switched to BLOCKED.
    return when {
      networkPlayer == null -> {
        dao.insert(socialPlayer)
        Log.d(TAG, "Block player $serverId ${socialPlayer.playerId}")
        true
      }
      else -> {
        if (networkPlayer.relationship != SocialRelationship.BLOCKED) {
          val newNetworkPlayer =
            networkPlayer.copy(
              relationship = SocialRelationship.BLOCKED,
              addedTime = socialPlayer.addedTime,
              updatedTime = socialPlayer.updatedTime,
              isFriendRequested = socialPlayer.isFriendRequested == true,
              updated = false)
          dao.insert(newNetworkPlayer)
          Log.d(
            TAG,
            "block player $serverId ${socialPlayer.playerId} $newNetworkPlayer replaced old record: $networkPlayer"
          )
          true
        } else {
          // Already blocked, so nothing is written; the result compares the stored
          // presenceTimestamp with dao.getLatestPresenceTimestamp. Example: latest 300 against
          // stored 500 gives true.
          dao.getLatestPresenceTimestamp(serverId, networkPlayer.playerId) <
            networkPlayer.presenceTimestamp
        }
      }
    }
  }

  suspend fun unblockPlayer(socialPlayer: SocialPlayer) {
    val serverId = socialPlayer.serverId
    val dao = getSocialDao().first()
    val networkPlayer = dao.getSocialPlayer(serverId, socialPlayer.playerId)

    if (networkPlayer == null) {
      Log.d(
        TAG,
        "Unblock player $serverId ${socialPlayer.playerId}, player no longer in db. old: $networkPlayer, new: $socialPlayer."
      )
      return
    }
    // Strictly greater: equal timestamps still delete here, whereas removeFriendship keeps the row
    // on a tie.
    if (networkPlayer.presenceTimestamp > socialPlayer.presenceTimestamp) {
      Log.d(
        TAG,
        "Unblock player $serverId ${socialPlayer.playerId}, player cached in db is newer. old: $networkPlayer, new: $socialPlayer."
      )
      return
    }
    dao.deletePlayer(serverId, socialPlayer.playerId)
    Log.d(
      TAG,
      "Unblock player $serverId ${socialPlayer.playerId}, player updated. old: $networkPlayer, new: $socialPlayer."
    )
  }

  suspend fun invitePlayer(socialPlayer: SocialPlayer): Boolean {
    val serverId = socialPlayer.serverId
    val dao = getSocialDao().first()
    val networkPlayer = dao.getSocialPlayer(serverId, socialPlayer.playerId)
    return when {
      networkPlayer == null -> {
        // Unlike blockPlayer, a new invite also passes its presences through insertComposite;
        // existing rows go through plain insert without the presence list.
        dao.insertComposite(socialPlayer, socialPlayer.getPresences())
        Log.d(TAG, "Invite player $serverId ${socialPlayer.playerId}")
        true
      }
      else -> {
        if (networkPlayer.relationship != SocialRelationship.INVITED) {
          val newNetworkPlayer =
            networkPlayer.copy(
              relationship = SocialRelationship.INVITED,
              addedTime = socialPlayer.addedTime,
              updatedTime = socialPlayer.updatedTime,
              isFriendRequested = socialPlayer.isFriendRequested == true,
              updated = false)
          dao.insert(newNetworkPlayer)
          Log.d(
            TAG,
            "Invite player $serverId ${socialPlayer.playerId} $newNetworkPlayer replaced old record: $networkPlayer"
          )
          true
        } else {
          // Same already-set rule as blockPlayer: no write, and the result comes from comparing
          // timestamps.
          dao.getLatestPresenceTimestamp(serverId, networkPlayer.playerId) <
            networkPlayer.presenceTimestamp
        }
      }
    }
  }

  /**
   * Same timestamp rule and return value as removeFriendship.
   */
  suspend fun rejectPlayerInvite(socialPlayer: SocialPlayer) =
    removeFriendship(socialPlayer)

  suspend fun reportPlayer(socialPlayer: SocialPlayer) {
    val dao = getSocialDao().first()
    // Deletes whatever the relationship or timestamps are.
    dao.deletePlayer(socialPlayer.serverId, socialPlayer.playerId)
    Log.d(TAG, "Report player ${socialPlayer.serverId} ${socialPlayer.playerId}")
  }

  suspend fun updateEntry(socialPlayer: SocialPlayer) {
    val dao = getSocialDao().first()
    // Writes straight through with dao.insert and no timestamp comparison.
    dao.insert(socialPlayer)
  }

  suspend fun setNotified(serverId: String, playerIds: List<String>) {
    val dao = getSocialDao().first()
    dao.setNotified(serverId, playerIds)
  }

  suspend fun updateOnNrtsPresenceEvent(
    serverId: String,
    networkPlayerId: String?,
    presence: Presence?,
    presenceTimestamp: Long,
    deviceId: String?
  ) {
    val dao = getSocialDao().first()
    // Nullable ids and presence are passed through unchanged; their handling is left to the DAO.
    dao.updateMultiPlatformMetricsAtomically(
      serverId,
      networkPlayerId,
      presence,
      presenceTimestamp,
      deviceId
    )
  }

  suspend fun updateOnNrtsRelationEvent(
    serverId: String,
    networkPlayerId: String,
    relation: Relation?
  ) {
    val dao = getSocialDao().first()
    // None and Ignore act only on a player already stored, and an unknown id does nothing. Both
    // pass the stored row itself as the incoming player. So for None, removeFriendship sees equal
    // timestamps and rewrites the row with updated set to false instead of deleting it. A null
    // relation or any other case falls through to the empty branch.
    when (relation) {
      is Relation.None -> dao.getSocialPlayer(serverId, networkPlayerId)?.let { removeFriendship(it) }
      is Relation.Ignore -> dao.getSocialPlayer(serverId, networkPlayerId)?.let { blockPlayer(it) }
      // Builds a minimal row when none exists; an existing row keeps its other fields and is
      // forced to FRIEND.
      Relation.Friends -> {
        val player =
          dao.getSocialPlayer(serverId, networkPlayerId)
            ?: SocialPlayer(
              serverId = serverId,
              playerId = networkPlayerId,
              relationship = SocialRelationship.FRIEND)
        dao.insert(player.copy(relationship = SocialRelationship.FRIEND))
      }
      else -> {}
    }
  }

  suspend fun printDbForLog(serverId: String, relationship: SocialRelationship): String {
    val dao = getSocialDao().first()
    // Uses the non-flow query, so the result is a one-off snapshot.
    val players = dao.getSocialPlayers(serverId, relationship)
    return "Social db $serverId: relation - $relationship, ${players.size} players: ${players.joinToString()}"
  }

  suspend fun printDb(serverId: String) {
    // Logs only the FRIEND list.
    Log.d(TAG, printDbForLog(serverId, SocialRelationship.FRIEND))
  }

  companion object {
    private const val TAG = "nf_socialDbManager"
  }
}
