package com.netflix.games.social

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialDbServiceApi
import com.netflix.games.social.network.FriendIdSubmitter
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.network.SocialApiClientImpl
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The social feature of the running game: its switches come from the SDK config ([config]: the
 * social entitlement, then the blocking, friends and reporting flags), the game's event handlers
 * are kept here and told of each change the social database raises (friend and presence events
 * only while friends are on, block events only while blocking is on), and the database and the
 * backend client are made once, on first use. As a [SocialOperationHandler] it removes a
 * friendship on the backend, then in the database.
 */
class SocialFeaturesImpl(
    private val context: Context,
    private val userAgent: UserAgent,
    private val config: SdkConfigAgent,
) : SocialFeatures, SocialOperationHandler, SocialEventHandler {
    private val handlers = ConcurrentHashMap.newKeySet<SocialEventHandler>()

    private val database by lazy { SocialDatabaseManager(context, this) }

    private val apiClient by lazy { SocialApiClientImpl(userAgent.graphQLRepository) }

    override fun isSocialEnabled(): Boolean = config.isSocialEnabled()

    override fun isReportPlayerEnabled(): Boolean = isSocialEnabled() && config.getSocialFeatureFlags().reporting.enabled

    override fun isBlockPlayerEnabled(): Boolean = isSocialEnabled() && config.getSocialFeatureFlags().blocking.enabled

    override fun isFriendEventsEnabled(): Boolean = isSocialEnabled() && config.getSocialFeatureFlags().friends.enabled

    override fun isBlockEventsEnabled(): Boolean = isBlockPlayerEnabled()

    override fun registerEventHandler(handler: SocialEventHandler) {
        handlers.add(handler)
    }

    override fun unregisterEventHandler(handler: SocialEventHandler) {
        handlers.remove(handler)
    }

    override fun socialDb(): SocialDbServiceApi = database

    override fun socialApiClient(): SocialApiClient = apiClient

    override fun onFriendAdded(profile: Profile) {
        if (isFriendEventsEnabled()) handlers.forEach { it.onFriendAdded(profile) }
    }

    override fun onFriendRemoved(profile: Profile) {
        if (isFriendEventsEnabled()) handlers.forEach { it.onFriendRemoved(profile) }
    }

    override fun onBlockAdded(profile: Profile) {
        if (isBlockEventsEnabled()) handlers.forEach { it.onBlockAdded(profile) }
    }

    override fun onBlockRemoved(profile: Profile) {
        if (isBlockEventsEnabled()) handlers.forEach { it.onBlockRemoved(profile) }
    }

    override fun onPresenceUpdated(presenceInfo: PresenceInfo) {
        if (isFriendEventsEnabled()) handlers.forEach { it.onPresenceUpdated(presenceInfo) }
    }

    /**
     * Removes the friendship with [profileId] on the backend ([FriendIdSubmitter]); on success the
     * stored entry of that player loses the friendship.
     */
    override suspend fun performOperation(profileId: String): NetflixResult<SocialOperationResult> {
        val result = FriendIdSubmitter(userAgent.graphQLRepository, profileId).submit()
        val profileUcid = userAgent.getCurrentPlayerId()
        if (result.data != null && profileUcid != null) {
            withContext(Dispatchers.IO) {
                database.getSocialPlayerEntry(profileUcid, profileId)?.let { database.removeFriendship(it) }
            }
            Log.d(TAG, "friendship with $profileId removed")
        }
        return result
    }

    private companion object {
        const val TAG = "nf_socialFeatures"
    }
}
