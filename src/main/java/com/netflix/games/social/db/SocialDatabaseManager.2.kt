/*
 * Keeps a per-profile table of social player entries in an encrypted Room database and serves it
 * as suspend calls and Flows. Each operation first calls accessDatabase, which builds the database
 * once on the IO dispatcher, opens it and caches it, and then goes through socialPlayerDao. Server
 * and realtime writes hand the DAO the shared event handler and game id supplier. User actions
 * work out a new relationship from the entry's current one and store the result with insertEntry.
 * close and resetDatabase drop the cached instance so that a later access rebuilds it.
 */
package com.netflix.games.social.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.network.SystemMetricsCollector
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherDatabaseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * currentGameIdProvider falls back to ::defaultGameIdProvider and is passed, along with
 * socialEventHandler, to every DAO call that applies server or realtime events.
 */
internal class SocialDatabaseManager(
    private val context: Context,
    private val socialEventHandler: SocialEventHandler,
    private val currentGameIdProvider: CurrentGameIdSupplier = ::defaultGameIdProvider,
) : SocialDatabaseEventsApi, SocialDbServiceApi {
    /**
     * Null until the first accessDatabase call; close and resetDatabase set it back to null.
     */
    private var socialDatabase: SocialDatabase? = null
    private val _databaseName = "social_db"
    private val _dbEncryptionKeyName = "social_db_encryption_key"
    /**
     * Configures every builder made in createDatabase with the key stored under
     * _dbEncryptionKeyName.
     */
    private val databaseSecurity = SqlCipherDatabaseConfig(context, _dbEncryptionKeyName)

    companion object {
        const val TAG = "nf_socialDbManager"
    }

    override suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presenceStatus: PresenceStatus,
        updatedAt: Long,
        gameId: Int?
    ): SocialPlayerEntry? {
        // Whatever the DAO returns for the event, null included, is returned unchanged.
        return accessDatabase().socialPlayerDao()
            .updateOnNrtsPresenceEvent(
                profileUcid,
                ucid,
                presenceStatus,
                updatedAt,
                gameId,
                socialEventHandler,
                currentGameIdProvider
            )
    }

    override suspend fun updateOnNrtsRelationEvent(
        profileUcid: String,
        ucid: String,
        newRelationship: SocialRelationship
    ): SocialPlayerEntry? {
        return accessDatabase().socialPlayerDao()
            .updateOnNrtsRelationshipEvent(
                profileUcid,
                ucid,
                newRelationship,
                socialEventHandler,
                currentGameIdProvider
            )
    }

    override suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry> {
        return accessDatabase().socialPlayerDao().getAllEntries(profileUcid)
    }

    override suspend fun getSocialPlayerEntry(
        profileUcid: String,
        ucid: String
    ): SocialPlayerEntry? {
        return accessDatabase().socialPlayerDao().getEntry(profileUcid, ucid)
    }

    fun getSocialPlayersFlow(
        profileUcid: String,
        socialRelationship: SocialRelationship
    ): Flow<List<SocialPlayer>> {
        // getDaoFlow emits exactly one DAO, so flatMapConcat reduces to collecting that DAO's
        // player flow once the database is open.
        return getDaoFlow().flatMapConcat { dao ->
            dao.getSocialPlayersFlow(profileUcid, socialRelationship)
        }
    }

    suspend fun getNotifications(profileUcid: String): List<SocialNotificationData> {
        // Logs every entry for the profile first, so each call runs a full table read before the
        // notification query.
        printDbForLog(profileUcid, "getNotifications")
        return accessDatabase().socialPlayerDao().getNotifications(profileUcid)
    }

    fun getNotificationsFlow(profileUcid: String): Flow<List<SocialNotificationData>> {
        return getDaoFlow().flatMapConcat { dao -> dao.getNotificationsFlow(profileUcid) }
    }

    fun getSocialPlayerFlow(
        profileUcid: String,
        playerUcid: String
    ): Flow<SocialPlayer?> {
        return getDaoFlow().flatMapConcat { dao -> dao.getSocialPlayerFlow(profileUcid, playerUcid) }
    }

    fun getSocialPlayerByHandleFlow(
        profileUcid: String,
        handle: String
    ): Flow<SocialPlayer?> {
        return getDaoFlow().flatMapConcat { dao -> dao.getSocialPlayerByHandleFlow(profileUcid, handle) }
    }

    suspend fun insertServerList(
        profileUcid: String,
        friends: List<SystemMetricsCollector>,
        serverListType: SocialRelationship
    ) {
        accessDatabase().socialPlayerDao()
            .insertServerList(
                profileUcid,
                friends,
                socialEventHandler,
                serverListType,
                currentGameIdProvider
            )
    }

    suspend fun getUnacknowledgedNotifications(profileUcid: String): List<SocialPlayerEntry> {
        return accessDatabase().socialPlayerDao().getUnacknowledgedNotifications(profileUcid)
    }

    suspend fun setNotified(profileUcid: String, socialNotifications: List<SocialNotificationData>) {
        // Reads socialNotifications[0], so the list must not be empty or this throws before
        // anything is written.
        Log.d(
            TAG,
            "onNotified ${socialNotifications.size}, ${socialNotifications[0].notificationType}:${socialNotifications[0].socialPlayer}"
        )
        accessDatabase().socialPlayerDao()
            .onNotified(profileUcid, socialNotifications, socialEventHandler, currentGameIdProvider)
    }

    suspend fun blockPlayer(entry: SocialPlayerEntry) {
        // Sets BLOCKED directly whatever the current relationship is, unlike the invite and accept
        // paths, which go through onRelationshipEvent.
        accessDatabase().socialPlayerDao()
            .insertEntry(entry.scrubToDefault().copy(relationship = SocialRelationship.BLOCKED))
    }

    suspend fun unblockPlayer(entry: SocialPlayerEntry) {
        accessDatabase().socialPlayerDao()
            .insertEntry(entry.scrubToDefault().copy(relationship = SocialRelationship.NONE))
    }

    suspend fun invitePlayer(entry: SocialPlayerEntry) {
        // onRelationshipEvent combines the current relationship with the requested
        // OUTGOING_INVITE; the rest of the entry is stored without scrubToDefault.
        val relationship = onRelationshipEvent(
            entry.relationship, SocialRelationship.OUTGOING_INVITE
        )
        accessDatabase().socialPlayerDao()
            .insertEntry(entry.copy(relationship = relationship))
    }

    suspend fun rejectPlayerInvite(entry: SocialPlayerEntry) {
        val relationship = onRejectInvite(entry.relationship)
        // Has to run after the relationship is computed, because the new notification state
        // depends on the new relationship.
        val notificationState = onRejectInvite(entry.notificationState, relationship)
        accessDatabase().socialPlayerDao().insertEntry(
            entry.scrubToDefault().copy(
                relationship = relationship,
                notificationState = notificationState
            )
        )
    }

    suspend fun acceptIncomingInvite(entry: SocialPlayerEntry) {
        val relationship = onRelationshipEvent(entry.relationship, SocialRelationship.CONNECTED)
        accessDatabase().socialPlayerDao()
            .insertEntry(entry.copy(relationship = relationship))
    }

    suspend fun reportPlayer(entry: SocialPlayerEntry) {
        // Report and removeFriendship both request NONE through the same transition and scrub the
        // entry, so they store the same result.
        val relationship = onRelationshipEvent(entry.relationship, SocialRelationship.NONE)
        accessDatabase().socialPlayerDao()
            .insertEntry(entry.scrubToDefault().copy(relationship = relationship))
    }

    suspend fun removeFriendship(entry: SocialPlayerEntry) {
        val relationship = onRelationshipEvent(entry.relationship, SocialRelationship.NONE)
        accessDatabase().socialPlayerDao()
            .insertEntry(entry.scrubToDefault().copy(relationship = relationship))
    }

    override suspend fun printDb(currentProfile: UserProfile?) {
        accessDatabase().socialPlayerDao().printAll(currentProfile)
    }

    suspend fun printDbForLog(profileUcid: String?, source: String? = null) {
        // A null profile logs nothing and never touches the database.
        if (profileUcid == null) {
            return
        }
        val entries = accessDatabase().socialPlayerDao().getAllEntries(profileUcid)
        Log.d(TAG, "------------------------------------------------")
        Log.d(TAG, "CurrentProfile: $profileUcid, entries.size = ${entries.size}, source = $source")
        entries.forEach { player ->
            Log.d(
                TAG,
                "${player.ucid} : ${player.handle} - ${player.relationship}, ${player.notificationState}  <--  ${player.profileUcid} "
            )
        }
    }

    /**
     * Stores the entry exactly as given, with no relationship transition.
     */
    suspend fun updateEntry(player: SocialPlayerEntry) {
        accessDatabase().socialPlayerDao().insertEntry(player)
    }

    /**
     * The server record goes straight to the DAO together with the event handler and game id
     * supplier.
     */
    suspend fun insertServerEntry(player: SystemMetricsCollector) {
        accessDatabase().socialPlayerDao()
            .insertServerEntry(player, socialEventHandler, currentGameIdProvider)
    }

    fun close() {
        // Blocks the calling thread until Room's close returns, and does not switch to the IO
        // dispatcher.
        runBlocking {
            socialDatabase?.close()

            socialDatabase = null
        }
    }

    internal suspend fun accessDatabase() =
        withContext(Dispatchers.IO) {
            // Locking on the manager means that two first callers racing on IO threads create only
            // one database instance.
            synchronized(this@SocialDatabaseManager) {
                if (socialDatabase == null) {
                    socialDatabase = createDatabase(context)
                }
            }

            // open the database
            socialDatabase!!.openHelper.readableDatabase;

            // The line above reads readableDatabase so that Room opens the file and applies the
            // encryption setup here on IO, rather than on the first query.
            return@withContext socialDatabase!!
        }

    private fun createDatabase(context: Context): SocialDatabase {
        val builder = Room.databaseBuilder(context, SocialDatabase::class.java, _databaseName)

        // The encryption config wraps the builder first; on a schema version with no migration,
        // Room drops and recreates the tables, so stored entries are lost.
        return databaseSecurity.configure(builder).fallbackToDestructiveMigration().build()
    }

    /**
     * Serialises getDaoFlow's calls to accessDatabase across concurrent collectors, on top of the
     * synchronized block inside it.
     */
    private val mutex = Mutex()

    private fun getDaoFlow() = flow<SocialDao> {
        // The flow is cold: the database is reached each time a collector starts, not when
        // getDaoFlow is called.
        val db = mutex.withLock { accessDatabase() }
        db.let { it ->
            emit(it.socialPlayerDao())
            // Runs only after emit returns; with flatMapConcat downstream, that is after the inner
            // DAO flow finishes.
            Log.d(TAG, "getDaoFlow -> ${it}")
        }
    }

    fun resetDatabase() {
        // Clears the tables, closes the database, nulls the cache and then builds a new instance
        // at once, so the next accessDatabase only has to open it.
        runBlocking {
            withContext(Dispatchers.IO) {
                socialDatabase?.clearAllTables()
                socialDatabase?.close()
            }

            socialDatabase = null

            withContext(Dispatchers.IO) {
                if (socialDatabase == null) {
                    socialDatabase = createDatabase(context)
                }
            }
        }
    }
}
