package com.netflix.games.social.ui.repo

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialFeaturesImpl
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.friends.FriendsRepository
import com.netflix.games.social.network.BlockPlayerRequest
import com.netflix.games.social.network.MetricsRequest
import com.netflix.games.social.network.PlayerOperation
import com.netflix.games.social.network.SettingUpdateOperation
import com.netflix.games.social.network.SocialNetworkRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.UnblockPlayerRequest
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.operations.BlockedPlayers
import com.netflix.games.social.operations.GetSuggestedFriendsOperation
import com.netflix.games.social.operations.IncomingInvites
import com.netflix.games.social.operations.PlayerLookup
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.util.CorrelationId
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingQuery
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack as OnlineVisibility
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult
import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * The social UI's data source over the social feature of the running game ([features]: its social
 * database and backend client). Lists are read from the social database, which the fetches keep
 * current; each action is sent to the backend, and on success the stored entry of that player
 * follows (blocked, unblocked, invited, accepted, rejected). Every call works for the current
 * player of [userAgent]; without one, fetches and actions return -3 and the streams a single
 * empty list.
 */
internal class SocialDataSourceImpl(
    private val context: Context,
    private val userAgent: UserAgent,
    private val config: SdkConfigAgent,
    private val features: SocialFeaturesImpl,
) : SocialDataSource {

    private val db: SocialDatabaseManager
        get() = features.socialDb() as SocialDatabaseManager

    private fun friends() =
        FriendsRepository(context, userAgent, db, features.socialApiClient(), CorrelationId.generate(), config)

    private fun incomingInvites() = IncomingInvites(context, userAgent, db, features.socialApiClient(), config)

    private fun suggestions() = GetSuggestedFriendsOperation(userAgent, db, features.socialApiClient(), config)

    private fun blocked() =
        BlockedPlayers(context, userAgent, db, features.socialApiClient(), CorrelationId.generate(), config)

    /** The id of the online-visibility setting, as the last read of the privacy settings gave it. */
    @Volatile
    private var visibilitySettingId: String? = null

    @Volatile
    override var snapshot: OnlineVisibility? = null
        private set

    /** Takes [visibility], which the server accepted outside this data source, as the current one. */
    internal fun applyVisibility(visibility: OnlineVisibility) {
        snapshot = visibility
    }

    override fun friendsFlow(): Flow<List<SocialPlayer>> = friends().friendsFlow()

    override fun friendRequestsFlow(): Flow<List<SocialPlayer>> = incomingInvites().incomingInvitesFlow()

    override fun suggestionsFlow(): Flow<List<SocialPlayer>> = suggestions().suggestedFriendsFlow()

    override fun blockedFlow(): Flow<List<SocialPlayer>> = blocked().blockedPlayersFlow()

    override suspend fun getFriends(): NetflixResult<List<SocialPlayer>> = friends().getFriends()

    override suspend fun getFriendRequests(): NetflixResult<List<SocialPlayer>> = incomingInvites().getIncomingInvites()

    override suspend fun getSuggestions(): NetflixResult<List<SocialPlayer>> = suggestions().getSuggestedFriends()

    override suspend fun getBlocked(): NetflixResult<List<SocialPlayer>> = blocked().fetchBlockedPlayers()

    /** The stored player [id] as the current player sees it; -1103 when none is stored. */
    override suspend fun getFriendDetails(id: String): NetflixResult<SocialPlayer> {
        val profileUcid = userAgent.getCurrentPlayerId() ?: return noPlayer()
        val player = withContext(Dispatchers.IO) { db.getSocialPlayerFlow(profileUcid, id).first() }
        return player?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.intValue(), "Player not found")
    }

    override suspend fun searchUser(handle: String): NetflixResult<SocialPlayer> =
        PlayerLookup(context, userAgent, db, features.socialApiClient(), config).getPlayerByHandle(handle)

    /**
     * Reads the current player's privacy settings; the first setting with a known scope is the
     * online visibility (the only privacy setting the SDK shows). Its id is kept for the update.
     */
    override suspend fun getVisibilityStack(): NetflixResult<OnlineVisibility> {
        userAgent.getCurrentPlayerId() ?: return noPlayer()
        val result = call({ userAgent.graphQLRepository.query(NpgPrivacySettingQuery()) }) { data ->
            data.ngpCurrentPlayer?.privacySettings?.settings
                ?.firstOrNull { it != null && it.scope != OnlineVisibility.UNKNOWN__ }
        }
        return result.data?.let { setting ->
            visibilitySettingId = setting.id
            snapshot = setting.scope
            NetflixResult.withData(setting.scope)
        } ?: NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, "Empty response from server"))
    }

    /** Sets the online visibility; reads the settings first when their id is not known yet. */
    override suspend fun setVisibility(visibility: OnlineVisibility): NetflixResult<SocialOperationResult> {
        userAgent.getCurrentPlayerId() ?: return noPlayer()
        val settingId = visibilitySettingId ?: getVisibilityStack().let { read ->
            visibilitySettingId ?: return NetflixResult.withError(read.error ?: com.netflix.games.Error(-1, "No online visibility setting"))
        }
        val result = SettingUpdateOperation(userAgent.graphQLRepository, settingId, visibility).execute()
        if (result.data != null) snapshot = visibility
        return result
    }

    /** Blocks [id]: -1100 when already blocked, -1103 when no such player. */
    override suspend fun blockUser(id: String): NetflixResult<SocialOperationResult> =
        playerOperation(id, { db.blockPlayer(it) }) { BlockPlayerRequest(userAgent.graphQLRepository, id).execute() }

    /** Unblocks [id]: -1103 when [id] was not blocked. */
    override suspend fun unblock(id: String): NetflixResult<SocialOperationResult> =
        playerOperation(id, { db.unblockPlayer(it) }) { UnblockPlayerRequest(userAgent.graphQLRepository, id).execute() }

    /** Sends a friend invite to [id]. */
    override suspend fun sendFriendRequest(id: String): NetflixResult<SocialOperationResult> =
        playerOperation(id, { db.invitePlayer(it) }) { MetricsRequest(userAgent.graphQLRepository, id).execute() }

    /** Accepts the invite that [id] sent. */
    override suspend fun acceptFriendRequest(id: String): NetflixResult<SocialOperationResult> =
        playerOperation(id, { db.acceptIncomingInvite(it) }) { PlayerOperation(userAgent.graphQLRepository, id).execute() }

    /** Rejects the invite that [id] sent. */
    override suspend fun rejectFriendRequest(id: String): NetflixResult<SocialOperationResult> =
        playerOperation(id, { db.rejectPlayerInvite(it) }) { SocialNetworkRequest(userAgent.graphQLRepository, id).execute() }

    /** The social feature removes the friendship on the backend, then in the database. */
    override suspend fun removeFriend(id: String): NetflixResult<SocialOperationResult> =
        features.performOperation(id)

    override fun isReady(): Boolean = userAgent.getCurrentPlayerId() != null

    override suspend fun getSummaries(): List<SocialNotificationData> =
        userAgent.getCurrentPlayerId()?.let { db.getNotifications(it) } ?: emptyList()

    override fun summaryFlow(): Flow<List<SocialNotificationData>> =
        userAgent.getCurrentPlayerId()?.let { db.getNotificationsFlow(it) } ?: flowOf(emptyList())

    /** Stores these notifications as shown. */
    override suspend fun saveFriends(friends: List<SocialNotificationData>) {
        val profileUcid = userAgent.getCurrentPlayerId() ?: return
        if (friends.isNotEmpty()) db.setNotified(profileUcid, friends)
    }

    /** Sends the AutoLoginTokenMutation with the web view scope for the current user. */
    override suspend fun createAutoLoginToken(): AutoLoginTokenFetcher.Result =
        AutoLoginTokenFetcher(userAgent, ParentalGateResult.WEBVIEW_MOBILE_GAME).fetch()

    /**
     * Sends one action about player [id]; on success applies [store] to that player's stored entry
     * (when one is stored). The request maps a network failure to -7, any other failure to -1.
     */
    private suspend fun playerOperation(
        id: String,
        store: suspend (SocialPlayerEntry) -> Unit,
        send: suspend () -> NetflixResult<SocialOperationResult>,
    ): NetflixResult<SocialOperationResult> {
        val profileUcid = userAgent.getCurrentPlayerId() ?: return noPlayer()
        val result = send()
        if (result.data != null) {
            withContext(Dispatchers.IO) { db.getSocialPlayerEntry(profileUcid, id)?.let { store(it) } }
            Log.d(TAG, "social action on $id done")
        }
        return result
    }

    private suspend fun <D : Operation.Data, T : Any> call(
        send: suspend () -> ApolloResponse<D>,
        map: (D) -> T?,
    ): NetflixResult<T> = try {
        map(send().dataAssertNoErrors)?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(-1, "Empty response from server")
    } catch (e: ApolloException) {
        NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
    }

    private fun <T> noPlayer(): NetflixResult<T> = NetflixResult.withError(-3, "Profile ucid not found")

    private companion object {
        const val TAG = "SocialDataSource"
    }
}
