package com.netflix.games.social.db

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.PresenceStatus.ONLINE
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialNotificationState.NOTIFY_ON_INCOMING_INVITE
import com.netflix.games.social.db.SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
import com.netflix.games.social.db.SocialRelationship.BLOCKED
import com.netflix.games.social.db.SocialRelationship.CONNECTED
import com.netflix.games.social.db.SocialRelationship.INCOMING_INVITE
import com.netflix.games.social.db.SocialRelationship.MUTUAL_INVITE
import com.netflix.games.social.db.SocialRelationship.OUTGOING_INVITE
import com.netflix.games.social.network.SystemMetricsCollector
import com.netflix.games.social.notifications.NotificationType
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The storage queries are abstract. Import, merge and event-diffing logic lives in the default
 * methods, so every write that should notify listeners goes through insertAndTriggerOnUpdate.
 */
interface SocialDao {

    /**
     * Inserts or updates a [SocialPlayerEntry].
     */
    fun insertEntry(socialPlayerEntry: SocialPlayerEntry)

    /**
     * Fetch [SocialPlayerEntry] with [entryUcid].
     *
     * @param profileUcid The ucid of the profile for which to fetch the friend connection list
     * @param entryUcid The ucid of the [entry] to fetch
     */
    fun getEntryFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayerEntry>

    /**
     * Fetch [SocialPlayerEntry] with [entryHandle].
     *
     * @param profileUcid The ucid of the profile for which to fetch the friend connection list
     * @param entryHandle The handle of the [entry] to fetch
     */
    fun getEntryByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayerEntry?>

    /**
     * Fetch [SocialPlayerEntry] with [entryUcid]. This is a suspend and non-reactive function.
     */
    suspend fun getEntry(profileUcid: String, entryUcid: String): SocialPlayerEntry?

    /**
     * Fetch relationship list for [profileUcid].
     * This is a suspend and non-reactive function.
     *
     * @param profileUcid The ucid of the profile for which to fetch the friend connection list
     */
    suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry>

    /**
     * Returns a flow of entries for [profileUcid] by [relationshipStates].
     */
    fun getEntriesByRelationshipFlow(
        profileUcid: String,
        relationshipStates: SocialRelationship = CONNECTED
    ): Flow<List<SocialPlayerEntry>>

    /**
     * Returns a list of entries for [profileUcid] by [socialRelationship].
     */
    suspend fun getEntriesByRelationship(
        profileUcid: String,
        socialRelationship: List<SocialRelationship>
    ): List<SocialPlayerEntry>

    /**
     * Returns [SocialPlayer] for [entryUcid] as a flow. This is a non-suspend function.
     */
    fun getSocialPlayerFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayer?> =
        getEntryFlow(profileUcid, entryUcid).map { it?.toSocialPlayer() }

    /**
     * Returns [SocialPlayer] for [entryHandle] as a flow. This is a non-suspend function.
     */
    fun getSocialPlayerByHandleFlow(
        profileUcid: String,
        entryHandle: String
    ): Flow<SocialPlayer?> =
        getEntryByHandleFlow(profileUcid, entryHandle).map { it?.toSocialPlayer() }

    /**
     * Returns [SocialPlayer] for [entryUcid]. This is a suspend and non-reactive function.
     *
     * @param profileUcid The ucid of the profile for which to fetch the friend connection list
     * @param entryUcid The ucid of the [entry] to fetch
     */
    suspend fun getSocialPlayer(profileUcid: String, entryUcid: String): SocialPlayer? =
        getEntry(profileUcid, entryUcid)?.toSocialPlayer()

    /**
     * Returns a flow of [SocialPlayer] for the given [profileUcid] and [relationshipStates].
     */
    fun getSocialPlayersFlow(
        profileUcid: String,
        relationshipStates: SocialRelationship
    ): Flow<List<SocialPlayer>> = getEntriesByRelationshipFlow(profileUcid, relationshipStates)
        .map { entries ->
            entries.map { it.toSocialPlayer() }
        }

    //
    // Internal functions providing direct access to functionality of the interface
    // Not intended to be used by the users of the interface
    //

    /**
     * Returns all stored [SocialPlayerEntry] - useful for debugging
     */
    suspend fun getAll(): List<SocialPlayerEntry>

    /**
     * Returns notification data based on revealed state for [profileUcid]
     */
    suspend fun getNotificationsInternal(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship> = listOf(INCOMING_INVITE, MUTUAL_INVITE),
        inviteNotificationState: SocialNotificationState = NOTIFY_ON_INCOMING_INVITE,
        acceptedRelationship: SocialRelationship = CONNECTED,
        acceptedNotificationState: SocialNotificationState = NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
    ): List<SocialPlayerEntry>

    /**
     * Returns a flow of notifications revealed state for [profileUcid]
     */
    fun getNotificationsInternalFlow(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship> = listOf(INCOMING_INVITE, MUTUAL_INVITE),
        inviteNotificationState: SocialNotificationState = NOTIFY_ON_INCOMING_INVITE,
        acceptedRelationship: SocialRelationship = CONNECTED,
        acceptedNotificationState: SocialNotificationState = NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
    ): Flow<List<SocialPlayerEntry>>

    /**
     * Returns notification data based on revealed state for [profileUcid]
     */
    suspend fun getNotifications(profileUcid: String): List<SocialNotificationData> =
        getNotificationsInternal(profileUcid).toNotificationData()

    /**
     * Returns flow of notification data based on revealed state for [profileUcid]
     */
    fun getNotificationsFlow(profileUcid: String): Flow<List<SocialNotificationData>> =
        getNotificationsInternalFlow(profileUcid).map { entries -> entries.toNotificationData() }

    /**
     * Returns entries with an unacknowledged notification state for [profileUcid]
     */
    suspend fun getUnacknowledgedNotifications(
        profileUcid: String,
        notifiedIncomingInvites: SocialNotificationState =
            SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE,
        notifiedOutgoingInvites: SocialNotificationState =
            SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED
    ): List<SocialPlayerEntry>

    /**
     * Triggers state after notified
     */
    suspend fun onNotified(
        profileUcid: String,
        socialNotifications: List<SocialNotificationData>,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // Notifications whose player has no stored entry for this profile are skipped silently.
        socialNotifications.forEach { notification ->
            getEntry(profileUcid, notification.socialPlayer.id)?.let { socialPlayerEntry ->
                val updatedState =
                    socialPlayerEntry.notificationState.onNotified(notification.notificationType)
                // Only notificationState changes here. Relationship and presence compare equal, so
                // no handler event fires, but currentGameIdProvider is still called for CONNECTED
                // entries.
                insertAndTriggerOnUpdate(
                    entry = socialPlayerEntry.copy(notificationState = updatedState),
                    existingEntry = socialPlayerEntry,
                    socialEventHandler = socialEventHandler,
                    currentGameIdProvider = currentGameIdProvider,
                    isInitialInsert = false
                )
            }
        }
    }

    /**
     * Insert an NRTS event's relationship information
     */
    suspend fun updateOnNrtsRelationshipEvent(
        profileUcid: String,
        ucid: String,
        newRelationship: SocialRelationship,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ): SocialPlayerEntry? {
        val existingEntry = getEntry(profileUcid, ucid)
        // An NRTS relationship event for a ucid with no stored entry is ignored, and no entry is
        // created.
        existingEntry ?: return null

        val updatedRelationship = onRelationshipEvent(
            existingEntry.relationship,
            newRelationship
        )
        // The notification state is derived from the merged relationship, not the raw event value.
        // It must therefore be computed after onRelationshipEvent.
        val updatedNotificationState = onNrtsEvent(
            existingEntry.notificationState,
            updatedRelationship
        )

        val updatedEntry = existingEntry.copy(
            relationship = updatedRelationship,
            notificationState = updatedNotificationState
        )
        insertAndTriggerOnUpdate(
            entry = updatedEntry,
            existingEntry = existingEntry,
            socialEventHandler = socialEventHandler,
            currentGameIdProvider = currentGameIdProvider,
            isInitialInsert = false
        )
        // The entry has already been stored and any events have fired before it is returned.
        return updatedEntry
    }

    /**
     * Insert an NRTS event's presence information
     */
    suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presenceStatus: PresenceStatus,
        updatedAt: Long?,
        gameId: Int?,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ): SocialPlayerEntry? {
        val socialPlayerEntry = getEntry(profileUcid, ucid)

        // A presence event for a different app than the stored presenceAppId is dropped. A null
        // gameId only matches a stored null. So this update never changes presenceAppId; it only
        // refreshes presence and the timestamp.
        if (socialPlayerEntry == null || gameId != socialPlayerEntry.presenceAppId) {
            return null
        }
        val updatedEntry = socialPlayerEntry.copy(
            presence = presenceStatus,
            presenceLatestTimestamp = updatedAt
                ?: socialPlayerEntry.presenceLatestTimestamp,
            presenceAppId = gameId
        )
        insertAndTriggerOnUpdate(
            entry = updatedEntry,
            existingEntry = socialPlayerEntry,
            socialEventHandler = socialEventHandler,
            currentGameIdProvider = currentGameIdProvider,
            isInitialInsert = false
        )
        return updatedEntry
    }

    /**
     * Import a list of server entries in the DB (clear the server data of existing entries of
     * [serverListType] that are not in the [serverList]. If the [serverList] is empty, clear all
     * existing entries of [serverListType]
     *
     * @param profileUcid - The ucid of the current profile
     * @param serverList - The entries received from the server
     * @param serverListType - The type of entries coming from the server ([CONNECTED],
     * [INCOMING_INVITE]).
     * @param currentGameIdProvider - A function that returns the current game id
     */
    suspend fun insertServerList(
        profileUcid: String,
        serverList: List<SystemMetricsCollector>,
        socialEventHandler: SocialEventHandler,
        serverListType: SocialRelationship,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // This must be read before anything is inserted. Otherwise the first insert would flip it
        // to false partway through the import. hasEntries takes no profile, so any stored entry,
        // even one for another profile, makes event triggering active.
        val isInitialInsert = !hasEntries()
        val knownListRelationShips = fromServerListType(serverListType)
        val relationshipEntries = getEntriesByRelationship(
            profileUcid = profileUcid,
            socialRelationship = knownListRelationShips
        )
        // An empty server list scrubs every entry of the covered relationships. The only exception
        // is outgoing invites when the list is CONNECTED.
        if (serverList.isEmpty()) {
            relationshipEntries.forEach { existingEntry ->
                // For a CONNECTED list, outgoing invites are kept as they are
                if (
                    serverListType != CONNECTED ||
                    existingEntry.relationship != OUTGOING_INVITE
                ) {
                    // Clear the data that was sent from the server
                    insertAndTriggerOnUpdate(
                        entry = existingEntry.scrubToDefault(),
                        existingEntry = existingEntry,
                        socialEventHandler = socialEventHandler,
                        currentGameIdProvider = currentGameIdProvider,
                        isInitialInsert = isInitialInsert
                    )
                }
            }
        } else {
            // Used to fetch existing state
            relationshipEntries.associateBy { socialPlayerEntry -> socialPlayerEntry.ucid }
                .let { existingEntriesMap ->
                    val serverUcids = serverList.map { serverEntry -> serverEntry.ucid }.toSet()
                    // Every server entry is written, even if unchanged. A ucid repeated in
                    // serverList is written once per occurrence, and the last write wins. Each
                    // occurrence is diffed against the same pre-import entry.
                    serverList.forEach { serverEntry ->
                        val existingEntry = existingEntriesMap[serverEntry.ucid]
                        // A friend may still be stored under another relationship
                        val currentDbEntry =
                            if (existingEntry == null && serverListType == CONNECTED) {
                                // For a CONNECTED list, a ucid missing from the map may still be
                                // stored under another relationship, such as INCOMING_INVITE or
                                // BLOCKED. It is fetched so the fuse keeps its local state, and
                                // events are diffed against it.
                                getEntry(profileUcid, serverEntry.ucid)
                            } else {
                                existingEntry
                            }
                        insertAndTriggerOnUpdate(
                            entry = prepareServerEntryForInsertion(serverEntry, currentDbEntry),
                            existingEntry = currentDbEntry,
                            socialEventHandler = socialEventHandler,
                            currentGameIdProvider = currentGameIdProvider,
                            isInitialInsert = isInitialInsert
                        )
                    }
                    // Clear the server data of entries that are no longer in the server list
                    relationshipEntries
                        .filter { socialPlayerEntry -> socialPlayerEntry.ucid !in serverUcids }
                        .forEach { existingEntry ->
                            if (
                                serverListType != CONNECTED ||
                                existingEntry.relationship != OUTGOING_INVITE
                            ) {
                                // No currentGameIdProvider is passed here, so the default { null }
                                // applies. Any presence event from this scrub reports
                                // isPlayingDiversity as false.
                                insertAndTriggerOnUpdate(
                                    entry = existingEntry.scrubToDefault(),
                                    existingEntry = existingEntry,
                                    socialEventHandler = socialEventHandler,
                                    isInitialInsert = isInitialInsert
                                )
                            }
                        }
                }
        }
    }

    /**
     * Inserts the given server entry fused with the current state of the entry in the db.
     *
     * @param serverEntry The entry received from the server
     * @param currentGameIdProvider - A function that returns the current game id
     */
    suspend fun insertServerEntry(
        serverEntry: SystemMetricsCollector,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // Used to fetch existing state
        val currentDbEntry =
            getEntry(serverEntry.profileUcid, serverEntry.ucid)
        // The notification state is computed from the stored entry before the fuse. A null
        // currentDbEntry means a first insert, so creation events can fire.
        val preparedEntry = prepareServerEntryForInsertion(serverEntry, currentDbEntry)
        insertAndTriggerOnUpdate(
            entry = preparedEntry,
            existingEntry = currentDbEntry,
            socialEventHandler = socialEventHandler,
            currentGameIdProvider = currentGameIdProvider,
            isInitialInsert = false
        )
    }

    /**
     * This is debug output. Sorting by ucid keeps the log order stable between calls, and a null
     * profile is printed as "null".
     */
    suspend fun printAll(currentProfile: UserProfile?) {
        val entries = getAll()
            .sortedBy { it.ucid }
        Log.d(
            "nf_socialDao",
            "----------------ALL (CurrentProfile: ${currentProfile?.ucid}" +
                " : ${currentProfile?.fullHandle})-------------------------------"
        )
        entries.forEach { entry ->
            Log.d(
                "nf_socialDao",
                "${entry.profileUcid}: ${currentProfile?.fullHandle} --> " +
                    "ucid ${entry.ucid}: ${entry.relationship}, " +
                    "${entry.notificationState} -- ${entry.handle}"
            )
        }
    }

    private fun List<SocialPlayerEntry>.toNotificationData(): List<SocialNotificationData> =
        mapNotNull { socialPlayerEntry ->
            val socialPlayer = socialPlayerEntry.toSocialPlayer()
            // Only the two NOTIFY_ON_* states yield notifications. Entries in any other state are
            // dropped by mapNotNull.
            val notificationType = when (socialPlayerEntry.notificationState) {
                NOTIFY_ON_INCOMING_INVITE -> NotificationType.INCOMING_INVITE
                NOTIFY_ON_OUTGOING_INVITE_ACCEPTED -> NotificationType.OUTGOING_INVITE_ACCEPTED
                else -> null
            }
            notificationType?.let {
                SocialNotificationData(
                    socialPlayer = socialPlayer,
                    notificationType = notificationType
                )
            }
        }

    private fun prepareServerEntryForInsertion(
        serverEntry: SystemMetricsCollector,
        currentDbEntry: SocialPlayerEntry?
    ): SocialPlayerEntry =
        SocialPlayerEntry.fuseDbAndServerData(
            serverEntry,
            currentDbEntry,
            SocialNotificationState.onServerEntry(currentDbEntry, serverEntry)
        )

    suspend fun hasEntries(): Boolean

    /**
     *  Inserts [entry] into DB and triggers event listeners based on the diff between
     *  [entry] and [existingEntry].
     */
    suspend fun insertAndTriggerOnUpdate(
        entry: SocialPlayerEntry,
        existingEntry: SocialPlayerEntry? = null,
        socialEventHandler: SocialEventHandler,
        isInitialInsert: Boolean,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // Note: Insertion might be an update or a true insert
        insertEntry(entry)
        // The entry is always written first. Only event triggering is skipped during the initial
        // import.
        if (isInitialInsert) {
            // No events if isInitialInsert is true
            return
        }
        triggerEventOnUpdate(
            existingEntry = existingEntry,
            newEntry = entry,
            socialEventHandler = socialEventHandler,
            currentGameIdProvider = currentGameIdProvider
        )
    }

    /**
     * Trigger events from an input [existingEntry] and [newEntry].
     */
    private suspend fun triggerEventOnUpdate(
        existingEntry: SocialPlayerEntry?,
        newEntry: SocialPlayerEntry,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // Relationship event triggers
        // Note: If we do not have an existing entry it implies insertion
        var friendEventTriggered = false
        // A null existingEntry counts as not CONNECTED, so inserting a new CONNECTED entry fires
        // onFriendAdded.
        if (
            existingEntry?.relationship != CONNECTED &&
            newEntry.relationship == CONNECTED
        ) {
            // entry added
            socialEventHandler.onFriendAdded(
                Profile(
                    playerId = newEntry.ucid,
                    handle = newEntry.handle.orEmpty()
                )
            )
            friendEventTriggered = true
        }
        // A null existingEntry never fires onFriendRemoved.
        if (
            existingEntry?.relationship == CONNECTED &&
            newEntry.relationship != CONNECTED
        ) {
            // entry removed
            socialEventHandler.onFriendRemoved(
                Profile(
                    playerId = existingEntry.ucid,
                    handle = existingEntry.handle.orEmpty()
                )
            )
            // friendEventTriggered only suppresses the presence check. The block checks below
            // still run, so a change from CONNECTED to BLOCKED fires onFriendRemoved and then
            // onBlockAdded.
            friendEventTriggered = true
        }

        // Presence event triggers, only when no friend event was triggered
        if (!friendEventTriggered && existingEntry != null && newEntry.relationship == CONNECTED) {
            // Presence Event will range from presence update, appId update or both
            val presenceHasModified = existingEntry.presence != newEntry.presence
            // The provider is awaited once per qualifying update, and only on this path.
            val currentGameId = currentGameIdProvider()

            // Example: with currentGameId 7, a friend who stays ONLINE while presenceAppId moves
            // from 3 to 7 has an unchanged presence. wasPlayingDiversity is false and
            // isPlayingDiversity is true, so an event still fires. With a null currentGameId both
            // flags are false, and only presence changes notify.
            val isPlayingDiversity = currentGameId != null &&
                newEntry.presence == ONLINE &&
                newEntry.presenceAppId == currentGameId
            val wasPlayingDiversity = currentGameId != null &&
                existingEntry.presence == ONLINE &&
                existingEntry.presenceAppId == currentGameId
            // This is true when playing the current game started or stopped, whether or not
            // presence itself changed.
            val isPlayingDiversityNowAndDidChange = wasPlayingDiversity != isPlayingDiversity

            if (presenceHasModified || isPlayingDiversityNowAndDidChange) {
                socialEventHandler.onPresenceUpdated(
                    presenceInfo = PresenceInfo(
                        playerId = newEntry.ucid,
                        status = newEntry.presence,
                        isPlayingSameGame = isPlayingDiversity
                    )
                )
            }
        }

        // Block event triggers
        if (
            newEntry.relationship == BLOCKED &&
            existingEntry?.relationship != BLOCKED
        ) {
            // entry added into blocked
            socialEventHandler.onBlockAdded(
                Profile(
                    playerId = newEntry.ucid,
                    handle = newEntry.handle.orEmpty()
                )
            )
        }
        // As with friends, a null existingEntry never fires onBlockRemoved.
        if (
            existingEntry?.relationship == BLOCKED &&
            newEntry.relationship != BLOCKED
        ) {
            // entry removed from blocked
            socialEventHandler.onBlockRemoved(
                Profile(
                    playerId = existingEntry.ucid,
                    handle = existingEntry.handle.orEmpty()
                )
            )
        }
    }

    /**
     * INCOMING_INVITE also covers MUTUAL_INVITE, and CONNECTED also covers OUTGOING_INVITE. Any
     * other type covers only itself.
     */
    private fun fromServerListType(serverListType: SocialRelationship): List<SocialRelationship> =
        when (serverListType) {
            // Special handling
            INCOMING_INVITE -> listOf(INCOMING_INVITE, MUTUAL_INVITE)
            // A CONNECTED list also covers OUTGOING_INVITE entries. An accepted outgoing invite is
            // then diffed against its stored OUTGOING_INVITE state, which fires onFriendAdded.
            // Outgoing invites absent from the list are left untouched below.
            CONNECTED -> listOf(CONNECTED, OUTGOING_INVITE)
            // Normal handling
            else -> listOf(serverListType)
        }
}
