package com.netflix.games.social.ui.repo

import com.netflix.games.NetflixResult
import com.netflix.games.social.data.FriendSummary
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.Friend
import com.netflix.games.social.ui.models.FriendAction
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.auth.webview.WebViewTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * Repository over one SocialDataSource; apart from the friend count taken from the SDK config,
 * every call is passed straight through.
 */
class SocialRepoImpl(private val dataSource: SocialDataSource, private val sdkConfigAgent: SdkConfigAgent, private val userAgent: UserAgent) : SocialRepo {
    /**
     * Stays null until a config fetch yields a friend count, and once set it is never cleared or
     * refreshed here.
     */
    private var cachedCount: Int? = null

    override suspend fun setOnlineVisibility(setting: com.netflix.games.social.ui.models.OnlineVisibilitySetting): NetflixResult<SocialOperationResult> {
        // The when has no else, so a new setting value will not compile until it is mapped here.
        return dataSource.setVisibility(when (setting) {
            com.netflix.games.social.ui.models.OnlineVisibilitySetting.ONLY_YOU -> OnlineVisibility.YOU
            com.netflix.games.social.ui.models.OnlineVisibilitySetting.ONLY_FRIENDS -> OnlineVisibility.FRIENDS
        })
    }

    override suspend fun removeFriend(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.removeFriend(untrimmedUserProfileId)
    }

    override suspend fun getFriends(): NetflixResult<List<Friend>> {
        return dataSource.getFriends()
    }

    override fun friendsFlow(): Flow<List<Friend>> {
        return dataSource.friendsFlow()
    }

    override fun currentProfile(): UserProfile? {
        return userAgent.currentProfile
    }

    override suspend fun sendFriendRequest(action: FriendAction): NetflixResult<SocialOperationResult> {
        return dataSource.sendFriendRequest(action)
    }

    override suspend fun acceptFriendRequest(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.acceptFriendRequest(untrimmedUserProfileId)
    }

    override suspend fun saveFriends(friends: List<FriendSummary>) {
        dataSource.saveFriends(friends)
    }

    override suspend fun getFriendRequests(): NetflixResult<List<Friend>> {
        return dataSource.getFriendRequests()
    }

    override fun getStatus(): String {
        return dataSource.getCollectorStatus()
    }

    override suspend fun getFriendSummaries(): List<FriendSummary> {
        // Summaries are served by the concrete data source, and only once it is ready
        if ((dataSource as SocialDataSourceImpl).isReady()) {
            return (dataSource as SocialDataSourceImpl).getSummaries()
        }

        // Before the data source is ready this looks the same as having no friends.
        return emptyList()
    }

    /**
     * Counts friend requests, not friends; with 3 requests of which 2 are Available, it emits 2
     * and re-emits on every new request list.
     */
    override fun availableCountFlow(): Flow<Int> {
        return dataSource.friendRequestsFlow()
            .map {
                it.count { it.availability == Availability.Available }
            }
    }

    override suspend fun followFriend(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> = dataSource.follow(untrimmedUserProfileId)
    /**
     * Usable stack data wins; a stack that fromStack cannot map falls through to the error
     * branches.
     */
    override suspend fun getOnlineVisibility(): NetflixResult<com.netflix.games.social.ui.models.OnlineVisibilitySetting> {
        val stackResult = dataSource.getVisibilityStack()
        // Convert visibility stack to setting
        val data = stackResult.data
        if (data != null) {
            val converted = OnlineVisibilitySetting.fromStack(data)
            if (converted != null) {
                val converted1 = NetflixResult.withData(converted)
                if (converted1 != null) return converted1
            }
        }

        val error = stackResult.error
        if (error != null) {
            return NetflixResult.withError(error)
        }

        // Used when there is neither mappable data nor an error code.
        return NetflixResult.withError(-1)
    }

    override fun friendRequestsFlow(): Flow<List<Friend>> {
        return dataSource.friendRequestsFlow()
    }

    override suspend fun getFriend(untrimmedUserProfileId: String): NetflixResult<Friend?> {
        return dataSource.getFriend(untrimmedUserProfileId)
    }

    /**
     * If the config fetch or its friendCount is null, null is returned and the next call fetches
     * again.
     */
    override suspend fun getFriendCount(): Int? {
        if (cachedCount != null) {
            return cachedCount
        }

        val count = sdkConfigAgent.fetchSocialConfig()

        if (count != null) {
            cachedCount = count.friendCount
            return cachedCount
        }

        return null
    }

    override fun blockedFlow(): Flow<List<Friend>> {
        return dataSource.blockedFlow()
    }

    override fun summariesFlow(): Flow<List<FriendSummary>> {
        // Readiness is checked only when this is called; an empty flow completes at once without
        // emitting, so a caller must ask again later.
        if ((dataSource as SocialDataSourceImpl).isReady()) {
            return (dataSource as SocialDataSourceImpl).summaryFlow()
        }

        return emptyFlow()
    }

    /**
     * Built from the data source snapshot without a fetch; null when that snapshot maps to no
     * setting.
     */
    override fun cachedVisibility(): com.netflix.games.social.ui.models.OnlineVisibilitySetting? {
        return OnlineVisibilitySetting.fromStack(dataSource.snapshot)
    }

    override suspend fun rejectFriendRequest(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.rejectFriendRequest(untrimmedUserProfileId)
    }

    override suspend fun getBlockedFriends(): NetflixResult<List<Friend>> {
        return dataSource.getBlocked()
    }

    override suspend fun unblockFriend(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.unblock(untrimmedUserProfileId)
    }

    override suspend fun getSuggestions(): NetflixResult<List<Friend>> {
        return dataSource.getSuggestions()
    }

    override fun suggestionsFlow(): Flow<List<Friend>> {
        return dataSource.suggestionsFlow()
    }

    override suspend fun cancelFriendRequest(untrimmedUserProfileId: String): NetflixResult<SocialOperationResult> {
        return dataSource.cancel(untrimmedUserProfileId)
    }

    /**
     * Live size of the friends list, kept separately from the config-based getFriendCount.
     */
    override fun friendCountFlow(): Flow<Int> {
        return dataSource.friendsFlow()
            .map { it.size }
    }

    override suspend fun createWebViewAutoLoginToken(): WebViewTokenRequest.WebViewToken {
        val resp = WebViewTokenRequest(userAgent, ParentalGateResult.WEBVIEW_MOBILE_GAME).fetch()
        Log.d(TAG, "createWebViewAutoLoginToken  Response $resp")
        return resp
    }

    override suspend fun getFriendDetails(untrimmedUserProfileId: String): NetflixResult<Friend?> {
        return dataSource.getFriendDetails(untrimmedUserProfileId)
    }

    companion object {
        private const val TAG = "SocialRepoImpl"
    }
}
