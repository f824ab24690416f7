package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.events.SocialEvent
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.BlockRequest
import com.netflix.games.social.ui.models.SocialListEntity
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility
import kotlinx.coroutines.flow.Flow

/**
 * Data source for social lists, user lookups, friend actions and online visibility.
 */
interface SocialDataSource {

    /**
     * Nullable, so callers must handle a missing region.
     */
    val region: String?

    val visibility: OnlineVisibility

    /**
     * Each list has a stream here and a one-shot load function below.
     */
    val friendsFlow: Flow<List<SocialListEntity>>

    val incomingRequestsFlow: Flow<List<SocialListEntity>>

    val outgoingRequestsFlow: Flow<List<SocialListEntity>>

    val blockedUsersFlow: Flow<List<SocialListEntity>>

    /**
     * Action outcomes, including failures, come back as a NetflixResult value.
     */
    suspend fun blockUser(request: BlockRequest): NetflixResult<SocialOperationResult>

    suspend fun setVisibility(visibility: OnlineVisibility): NetflixResult<SocialOperationResult>

    suspend fun loadVisibility(): NetflixResult<OnlineVisibility>

    suspend fun sendFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun acceptFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun declineFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun cancelFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(id: String): NetflixResult<SocialOperationResult>

    suspend fun unblockUser(id: String): NetflixResult<SocialOperationResult>

    suspend fun loadFriends(): NetflixResult<List<SocialListEntity>>

    suspend fun loadIncomingRequests(): NetflixResult<List<SocialListEntity>>

    suspend fun loadOutgoingRequests(): NetflixResult<List<SocialListEntity>>

    suspend fun loadBlockedUsers(): NetflixResult<List<SocialListEntity>>

    /**
     * loadUser and searchUser both take an id and yield a single entity.
     */
    suspend fun loadUser(id: String): NetflixResult<SocialListEntity>

    suspend fun searchUser(id: String): NetflixResult<SocialListEntity>

    suspend fun saveEvents(events: List<SocialEvent>)

    /**
     * Empty companion object, so extension functions can be declared on
     * SocialDataSource.Companion.
     */
    companion object
}
