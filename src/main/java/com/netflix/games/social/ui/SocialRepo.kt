package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.events.SocialEvent
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.BlockRequest
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialListEntity
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.social.remote.status.SocialStatusResponse
import kotlinx.coroutines.flow.Flow

/**
 * Data access and action surface for the social UI screens.
 */
interface SocialRepo {

    // ---- Session --------------------------------------------------------------------------------

    /** The active user's profile. */
    val userProfile: UserProfile?

    /** The active region. */
    val region: String?

    // ---- State ----------------------------------------------------------------------------------

    /** This user's online-visibility preference. */
    val visibility: OnlineVisibilitySetting

    /**
     * List streams; the load functions below return one-shot results for the same lists.
     */
    val friendsFlow: Flow<List<SocialListEntity>>

    val incomingRequestsFlow: Flow<List<SocialListEntity>>

    val outgoingRequestsFlow: Flow<List<SocialListEntity>>

    val blockedUsersFlow: Flow<List<SocialListEntity>>

    val eventsFlow: Flow<List<SocialEvent>>

    /**
     * Unread and pending counts are streams here, but loadUnreadCount returns a single value.
     */
    val unreadCountFlow: Flow<Int>

    val pendingRequestCountFlow: Flow<Int>

    // ---- Actions --------------------------------------------------------------------------------

    suspend fun setVisibility(request: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>

    /**
     * The parameter is a BlockRequest even though it is named friend.
     */
    suspend fun blockUser(friend: BlockRequest): NetflixResult<SocialOperationResult>

    suspend fun sendFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun acceptFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun declineFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun cancelFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(id: String): NetflixResult<SocialOperationResult>

    suspend fun unblockUser(id: String): NetflixResult<SocialOperationResult>

    // ---- Loaders --------------------------------------------------------------------------------

    suspend fun loadVisibility(): NetflixResult<OnlineVisibilitySetting>

    suspend fun loadFriends(): NetflixResult<List<SocialListEntity>>

    suspend fun loadIncomingRequests(): NetflixResult<List<SocialListEntity>>

    suspend fun loadOutgoingRequests(): NetflixResult<List<SocialListEntity>>

    suspend fun loadBlockedUsers(): NetflixResult<List<SocialListEntity>>

    suspend fun loadUser(id: String): NetflixResult<SocialListEntity>

    suspend fun searchUser(id: String): NetflixResult<SocialListEntity>

    /**
     * Returns a plain Int rather than a NetflixResult, so no error code reaches the caller.
     */
    suspend fun loadUnreadCount(): Int

    /**
     * Returns the raw SocialStatusResponse, with no NetflixResult wrapper.
     */
    suspend fun loadStatus(): SocialStatusResponse

    // ---- Events ---------------------------------------------------------------------------------

    suspend fun saveEvents(events: List<SocialEvent>)

    /**
     * A plain list with no NetflixResult wrapper, unlike the loaders above.
     */
    suspend fun loadEvents(): List<SocialEvent>
}
