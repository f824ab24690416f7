package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher
import kotlinx.coroutines.flow.Flow

/**
 * Data access and action surface for the social UI screens.
 */
interface SocialRepo {

    // ---- Session --------------------------------------------------------------------------------

    /** The active user's profile. */
    fun currentProfile(): UserProfile?

    /** The active player's id; empty while no player is signed in. */
    val currentUserId: String

    // ---- State ----------------------------------------------------------------------------------

    /** This user's online-visibility preference. */
    fun cachedOnlineVisibilitySetting(): OnlineVisibilitySetting?

    /**
     * List streams; the load functions below return one-shot results for the same lists.
     */
    fun observeFriends(): Flow<List<SocialPlayer>>

    fun observeIncomingInvites(): Flow<List<SocialPlayer>>

    /** The suggested friends stream; [checkValidity] reloads it from the server. */
    fun observeMetrics(): Flow<List<SocialPlayer>>

    val blockedPlayers: Flow<List<SocialPlayer>>

    fun snapshotUpdates(): Flow<List<SocialNotificationData>>

    /**
     * Counts as streams: pending incoming invites, and friends who are available now.
     */
    fun observeInvitesCount(): Flow<Int>

    fun observeAvailableFriendsCount(): Flow<Int>

    // ---- Actions --------------------------------------------------------------------------------

    suspend fun setVisibility(request: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>

    suspend fun blockPlayer(id: String): NetflixResult<SocialOperationResult>

    suspend fun sendFriendInvite(id: String): NetflixResult<SocialOperationResult>

    suspend fun acceptInvite(id: String): NetflixResult<SocialOperationResult>

    suspend fun declineInvite(id: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(id: String): NetflixResult<SocialOperationResult>

    suspend fun unblockPlayer(id: String): NetflixResult<SocialOperationResult>

    // ---- Loaders --------------------------------------------------------------------------------

    suspend fun loadVisibility(): NetflixResult<OnlineVisibilitySetting>

    suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchIncomingInvites(): NetflixResult<List<SocialPlayer>>

    suspend fun checkValidity(): NetflixResult<List<SocialPlayer>>

    suspend fun refreshBlockedPlayers(): NetflixResult<List<SocialPlayer>>

    suspend fun loadDetails(id: String): NetflixResult<SocialPlayer>

    suspend fun searchProfile(handle: String): NetflixResult<SocialPlayer>

    /** The friends list's sort key: the running game's id, whose players come first; null when unknown. */
    suspend fun fetchFriendSortKey(): Int?

    /** Refreshes the stored friends and incoming invites from the server (the streams follow). */
    suspend fun refreshSocials()

    // ---- Events ---------------------------------------------------------------------------------

    /**
     * The current player's pending social notifications (new invites, accepted invites).
     */
    suspend fun snapshot(): List<SocialNotificationData>

    /**
     * Marks these notifications as shown, so they do not pop up again.
     */
    suspend fun markAsSeen(items: List<SocialNotificationData>)

    /** An auto-login token for the social web view; token is set only when status is Ok. */
    suspend fun createAutoLoginToken(): AutoLoginTokenFetcher.Result
}
