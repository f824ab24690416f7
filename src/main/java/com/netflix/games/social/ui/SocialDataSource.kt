package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack as OnlineVisibility
import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher
import kotlinx.coroutines.flow.Flow

/**
 * Data source for social lists, user lookups, friend actions and online visibility.
 */
interface SocialDataSource {

    /** The online-visibility setting last read or written, without a fetch; null before that. */
    val snapshot: OnlineVisibility?

    /**
     * Each list has a stream here and a one-shot load function below.
     */
    fun friendsFlow(): Flow<List<SocialPlayer>>

    fun friendRequestsFlow(): Flow<List<SocialPlayer>>

    fun suggestionsFlow(): Flow<List<SocialPlayer>>

    fun blockedFlow(): Flow<List<SocialPlayer>>

    /**
     * Action outcomes, including failures, come back as a NetflixResult value.
     */
    suspend fun blockUser(id: String): NetflixResult<SocialOperationResult>

    suspend fun setVisibility(visibility: OnlineVisibility): NetflixResult<SocialOperationResult>

    suspend fun getVisibilityStack(): NetflixResult<OnlineVisibility>

    suspend fun sendFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun acceptFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun rejectFriendRequest(id: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(id: String): NetflixResult<SocialOperationResult>

    suspend fun unblock(id: String): NetflixResult<SocialOperationResult>

    suspend fun getFriends(): NetflixResult<List<SocialPlayer>>

    suspend fun getFriendRequests(): NetflixResult<List<SocialPlayer>>

    suspend fun getSuggestions(): NetflixResult<List<SocialPlayer>>

    suspend fun getBlocked(): NetflixResult<List<SocialPlayer>>

    /**
     * getFriendDetails takes a player id, searchUser a player handle; both yield a single player.
     */
    suspend fun getFriendDetails(id: String): NetflixResult<SocialPlayer>

    suspend fun searchUser(handle: String): NetflixResult<SocialPlayer>

    /**
     * The current player's pending notifications: whether they can be read yet (a player is
     * signed in), the current list, its updates, and marking some as shown (saveFriends).
     */
    fun isReady(): Boolean

    suspend fun getSummaries(): List<SocialNotificationData>

    fun summaryFlow(): Flow<List<SocialNotificationData>>

    suspend fun saveFriends(friends: List<SocialNotificationData>)

    /** Asks the backend for an auto-login token for the social web view. */
    suspend fun createAutoLoginToken(): AutoLoginTokenFetcher.Result

    /**
     * Empty companion object, so extension functions can be declared on
     * SocialDataSource.Companion.
     */
    companion object
}
