/*
 * Adapts a social data source, the SDK config agent and the user agent to the SocialRepo interface
 * used by the social UI. Most calls go to the data source unchanged. The repository adds
 * conversion between the UI visibility setting and the data-layer visibility type in both
 * directions, counts derived from the friends and request flows, and reads of the current player
 * from the user agent. It holds no state of its own beyond its three constructor dependencies, so
 * every list, flow and cached value comes from the data source.
 */
package com.netflix.games.social.ui.repo

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.availability
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack as OnlineVisibility
import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * Repository over one SocialDataSource; apart from the counts and the visibility mapping,
 * every call is passed straight through.
 */
class SocialRepoImpl(private val dataSource: SocialDataSource, private val sdkConfigAgent: SdkConfigAgent, private val userAgent: UserAgent) : SocialRepo {
    /**
     * A missing player id is turned into an empty string by orEmpty, so this property never
     * returns null.
     */
    override val currentUserId: String
        get() = userAgent.getCurrentPlayerId().orEmpty()

    override suspend fun setVisibility(setting: com.netflix.games.social.ui.models.OnlineVisibilitySetting): NetflixResult<SocialOperationResult> {
        // The when is used as an expression, so it must cover every setting value; adding a value
        // without a branch here stops compilation.
        return dataSource.setVisibility(when (setting) {
            com.netflix.games.social.ui.models.OnlineVisibilitySetting.ONLY_YOU -> OnlineVisibility.YOU
            com.netflix.games.social.ui.models.OnlineVisibilitySetting.ONLY_FRIENDS -> OnlineVisibility.FRIENDS
        })
    }

    override suspend fun removeFriend(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.removeFriend(untrimmedUserProfileId)
    }

    override suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>> {
        return dataSource.getFriends()
    }

    override fun observeFriends(): Flow<List<SocialPlayer>> {
        return dataSource.friendsFlow()
    }

    override fun currentProfile(): UserProfile? {
        return userAgent.getCurrentProfile()
    }

    override suspend fun sendFriendInvite(action: String): NetflixResult<SocialOperationResult> {
        return dataSource.sendFriendRequest(action)
    }

    override suspend fun acceptInvite(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.acceptFriendRequest(untrimmedUserProfileId)
    }

    override suspend fun markAsSeen(friends: List<SocialNotificationData>) {
        dataSource.saveFriends(friends)
    }

    /**
     * Yields the current game's id as the sort key, or null when fetchGameInfo returns no game
     * info.
     */
    override suspend fun fetchFriendSortKey(): Int? = sdkConfigAgent.fetchGameInfo()?.gameId

    /**
     * Forwards the same suggestions flow as suggestionsFlow below, under the interface's name.
     */
    override fun observeMetrics(): Flow<List<SocialPlayer>> = dataSource.suggestionsFlow()

    /**
     * Fetches suggestions, the same call as getSuggestions below.
     */
    override suspend fun checkValidity(): NetflixResult<List<SocialPlayer>> = dataSource.getSuggestions()

    override suspend fun fetchIncomingInvites(): NetflixResult<List<SocialPlayer>> {
        return dataSource.getFriendRequests()
    }

    override suspend fun snapshot(): List<SocialNotificationData> {
        // Summaries are served by the concrete data source, and only once it is ready
        if ((dataSource as SocialDataSourceImpl).isReady()) {
            return (dataSource as SocialDataSourceImpl).getSummaries()
        }

        return emptyList()
    }

    /**
     * Counts friends who are Available; with 3 friends of which 2 are Available, it emits 2
     * and re-emits on every new friends list.
     */
    override fun observeAvailableFriendsCount(): Flow<Int> {
        return dataSource.friendsFlow()
            .map {
                it.count { it.availability == Availability.Available }
            }
    }

    /**
     * The two fetches run one after the other, and both results are discarded, so a failure in
     * either one is not reported to the caller.
     */
    override suspend fun refreshSocials() {
        dataSource.getFriends()
        dataSource.getFriendRequests()
    }

    override suspend fun blockPlayer(id: String): NetflixResult<SocialOperationResult> = dataSource.blockUser(id)

    override suspend fun loadVisibility(): NetflixResult<com.netflix.games.social.ui.models.OnlineVisibilitySetting> {
        // Data takes priority over error. Convertible data gives a success result; otherwise any
        // error is passed through; otherwise the result is error code -1. For example, data that
        // fromStack cannot map, with no error set, ends at the -1 result.
        val stackResult = dataSource.getVisibilityStack()
        // Convert visibility stack to setting
        val data = stackResult.data
        if (data != null) {
            val converted = OnlineVisibilitySetting.fromStack(data)
            if (converted != null) {
                val converted1 = NetflixResult.withData(converted)
                // The null check guards withData's result; only a non-null result is returned
                // here, and any other case falls through to the error branches.
                if (converted1 != null) return converted1
            }
        }

        val error = stackResult.error
        if (error != null) {
            return NetflixResult.withError(error)
        }

        return NetflixResult.withError(-1)
    }

    override fun observeIncomingInvites(): Flow<List<SocialPlayer>> {
        return dataSource.friendRequestsFlow()
    }

    override suspend fun searchProfile(handle: String): NetflixResult<SocialPlayer> {
        return dataSource.searchUser(handle)
    }

    override val blockedPlayers: Flow<List<SocialPlayer>>
        get() = dataSource.blockedFlow()

    override fun snapshotUpdates(): Flow<List<SocialNotificationData>> {
        // Readiness is checked only once, when the flow is requested. If the source is not ready,
        // the caller gets an empty flow that completes at once and must call again later to
        // receive summaries.
        if ((dataSource as SocialDataSourceImpl).isReady()) {
            return (dataSource as SocialDataSourceImpl).summaryFlow()
        }

        return emptyFlow()
    }

    override fun cachedOnlineVisibilitySetting(): com.netflix.games.social.ui.models.OnlineVisibilitySetting? {
        // Reads the data source's snapshot property without a network call; the result is null
        // whenever fromStack cannot map that snapshot.
        return OnlineVisibilitySetting.fromStack(dataSource.snapshot)
    }

    override suspend fun declineInvite(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.rejectFriendRequest(untrimmedUserProfileId)
    }

    override suspend fun refreshBlockedPlayers(): NetflixResult<List<SocialPlayer>> {
        return dataSource.getBlocked()
    }

    override suspend fun unblockPlayer(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.unblock(untrimmedUserProfileId)
    }

    /** Takes [visibility] as the stored online visibility once the server accepted it (the social UI agent's setting update). */
    internal fun applyVisibility(visibility: OnlineVisibility) {
        (dataSource as? SocialDataSourceImpl)?.applyVisibility(visibility)
    }

    /**
     * A public method outside the interface that returns the same result as checkValidity.
     */
    suspend fun getSuggestions(): NetflixResult<List<SocialPlayer>> {
        return dataSource.getSuggestions()
    }

    /**
     * A public method outside the interface that returns the same flow as observeMetrics.
     */
    fun suggestionsFlow(): Flow<List<SocialPlayer>> {
        return dataSource.suggestionsFlow()
    }

    /**
     * Live count of the pending incoming invites.
     */
    override fun observeInvitesCount(): Flow<Int> {
        // Emits the list size on every new requests list, so a request that appears twice in the
        // list is counted twice.
        return dataSource.friendRequestsFlow()
            .map { it.size }
    }

    override suspend fun loadDetails(untrimmedUserProfileId: String): NetflixResult<SocialPlayer> {
        // Loads one player's details by profile id; the id is passed on exactly as the caller gave
        // it, without trimming.
        return dataSource.getFriendDetails(untrimmedUserProfileId)
    }

    override suspend fun createAutoLoginToken(): AutoLoginTokenFetcher.Result {
        // Token creation is handled entirely by the data source; the result type comes from
        // AutoLoginTokenFetcher.
        return dataSource.createAutoLoginToken()
    }

    companion object {
        private const val TAG = "SocialRepoImpl"
    }
}
