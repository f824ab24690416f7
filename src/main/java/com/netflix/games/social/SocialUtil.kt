/*
 * Converts GraphQL social values (friend status, block status, account tags, presence) into the
 * local relationship, presence and evidence enums, and parses presence timestamps to epoch
 * milliseconds. The open* methods choose between webview launchers and native screens or dialogs
 * by calling isWebviewExperience. That call, like isFeatureEnabled, looks up GameFeaturesAgent and
 * caches its SocialUiProvider in socialUiProvider. featureFlags only reads that cache, so it
 * returns default flags until one of those two methods has found the agent.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.UiExperience as SocialUiExperience
import com.netflix.games.social.ui.provider.SocialUiProvider
import com.netflix.games.social.ui.models.Availability as UiPresenceStatus
import com.netflix.games.social.ui.webview.SocialWebViewLauncher
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields as SocialQueryResult
import com.netflix.nfgsdk.internal.graphql.data.type.Volley as AccountTag
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError as FriendStatus
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus as OnlineState
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object SocialUtil {

    private const val NFG_SOCIAL_UI_PARTNER_AGENT = "GameFeaturesAgent"
    private const val TAG = "nf_socialUtil"

    /**
     * Shared by every caller, so it is only used inside synchronized in parseRfc3339. The pattern
     * needs exactly three fractional digits and a literal trailing Z; strings with a numeric
     * offset or without milliseconds fail to parse.
     */
    private val dateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    // Cached from the game features agent on first successful lookup.
    private var socialUiProvider: SocialUiProvider? = null

    /**
     * Block status is checked first, so a FRIENDS status combined with BLOCKED still yields
     * BLOCKED. With FriendStatus.NONE, a SAME_ACCOUNT tag turns the result into SUGGESTED; every
     * other status falls through to NONE.
     */
    fun relationshipOf(
        tags: List<AccountTag>,
        friendStatus: FriendStatus,
        blockStatus: BlockStatus
    ): SocialRelationship = if (blockStatus == BlockStatus.BLOCKED) {
        SocialRelationship.BLOCKED
    } else when (friendStatus) {
        FriendStatus.NONE -> {
            if (tags.contains(AccountTag.SAME_ACCOUNT))
                SocialRelationship.SUGGESTED
            else
                SocialRelationship.NONE
        }
        FriendStatus.FRIENDS -> SocialRelationship.CONNECTED
        FriendStatus.RECEIVED_FRIEND_INVITE -> SocialRelationship.INCOMING_INVITE
        FriendStatus.SENT_FRIEND_INVITE -> SocialRelationship.OUTGOING_INVITE
        else -> SocialRelationship.NONE
    }

    /**
     * A null state, and every state other than ONLINE, maps to OFFLINE.
     */
    fun presenceOf(onlineState: OnlineState?): PresenceStatus = when (onlineState) {
        OnlineState.ONLINE -> PresenceStatus.ONLINE
        else -> PresenceStatus.OFFLINE
    }

    fun uiStatusOf(status: PresenceStatus): UiPresenceStatus = when(status) {
        PresenceStatus.ONLINE -> UiPresenceStatus.Available
        PresenceStatus.OFFLINE -> UiPresenceStatus.Away
        else -> UiPresenceStatus.NA
    }

    /**
     * Only an online status with a non-null string gets a time. A string that fails to parse still
     * yields parseRfc3339's fixed fallback value, not null.
     */
    fun timestampFor(status: PresenceStatus, timestamp: String?): Long? = when {
        status == PresenceStatus.ONLINE && timestamp != null ->
            timestamp.parseRfc3339()
        else -> null
    }

    /**
     * Checks the cached provider first. If that provider reports a null experience, the agent is
     * looked up again and the cache is overwritten. If the platform property, its service manager
     * or the agent is missing, the result is false.
     */
    fun isWebviewExperience(): Boolean {
        val socialUiExperience = socialUiProvider?.getExperience()

        if (socialUiExperience != null) {
            Log.v(TAG, "socialUiExperience $socialUiExperience")
            return SocialUiExperience.WEBVIEW == socialUiExperience
        }

        val agent = NetflixPlatformProvider.netflixPlatformProperty?.let { netflixProperty ->
            val serviceManager = netflixProperty.serviceManager
            serviceManager?.getAgent(NFG_SOCIAL_UI_PARTNER_AGENT)
        }
        if (agent != null) {
            val nflxGameAgent = agent as GameFeaturesAgent
            val provider = nflxGameAgent.getSocialUiProvider()
            socialUiProvider = provider
            val experience = provider.getExperience()
            Log.v(TAG, "socialUiExperience $experience")
            return SocialUiExperience.WEBVIEW == experience
        }

        return false
    }

    /**
     * The timezone is set to UTC on every call, because the quoted Z is matched as a literal and
     * not read as a zone. Any exception is logged and replaced by a fixed constant, so this never
     * throws.
     */
    fun String.parseRfc3339(): Long {
        return try {
            val date = synchronized(dateFormat) {
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                dateFormat.parse(this)
            }
            date!!.time
        } catch (e: Exception) {
            Log.exception("nf_friendsUtil", "convertRfc3339ToUnixTime exception $this", e);
            1689231600000L
        }
    }

    /**
     * Only items tagged SAME_ACCOUNT produce evidence. Each matching item adds one entry, so
     * duplicates are kept.
     */
    fun evidenceOf(result: SocialQueryResult): List<SocialEvidence> =
        result.items.mapNotNull {
            when (it.accountTag) {
                AccountTag.SAME_ACCOUNT -> SocialEvidence.SAME_ACCOUNT
                else -> null
            }
        }.filter { it != SocialEvidence.NONE }

    /**
     * Does not look up the agent itself; returns default flags while the cache is empty.
     */
    fun featureFlags(): SocialFeatureFlags {
        return socialUiProvider?.getFeatureFlags() ?: SocialFeatureFlags()
    }

    fun openFriends(context: Context) {
        if (isWebviewExperience()) {
            SocialWebViewLauncher.launcher.openFriends(context)
        } else {
            // Native path: starts the activity without finishExisting, so no new-task flag is set.
            FriendsListActivity.Companion.start(context)
        }
    }

    fun openReport(context: Context, accountUcid: String) {
        if (isWebviewExperience()) {
            SocialWebViewLauncher.launcher.openReport(context, accountUcid)
        } else {
            SocialDialogs.dialogs.show(
                context = context,
                targetUcid = accountUcid,
                appView = AppView.gameSocialInGamePlayerCard,
                dialogType = SocialDialogs.DialogType.REPORT_CONFIRMATION,
                showNames = true
            )
        }
    }

    fun openBlock(context: Context, accountUcid: String) {
        if (isWebviewExperience()) {
            SocialWebViewLauncher.launcher.openBlock(context, accountUcid)
        } else {
            SocialDialogs.dialogs.show(
                context = context,
                targetUcid = accountUcid,
                appView = AppView.gameSocialInGamePlayerCard,
                dialogType = SocialDialogs.DialogType.BLOCK_CONFIRMATION,
                showNames = true
            )
        }
    }

    /**
     * showNames defaults to false and only reaches the native dialog; the webview launcher
     * receives just the ucid.
     */
    fun openPlayer(context: Context, accountUcid: String, showNames: Boolean = false) {
        if (isWebviewExperience()) {
            SocialWebViewLauncher.launcher.openPlayer(context, accountUcid)
        } else {
            SocialDialogs.dialogs.show(
                context = context,
                targetUcid = accountUcid,
                appView = AppView.gameSocialInGamePlayerCard,
                dialogType = SocialDialogs.DialogType.SOCIAL_PLAYER,
                showNames = showNames
            )
        }
    }

    /**
     * Uses the cached provider's answer when it is non-null. Otherwise it looks up the agent,
     * caches its provider and returns false if there is no agent. The == true comparison turns a
     * null answer from the provider into false.
     */
    fun isFeatureEnabled(): Boolean {
        return socialUiProvider?.isFeatureEnabled() ?: run {
            val agent = NetflixPlatformProvider.netflixPlatformProperty?.let { netflixProperty ->
                val serviceManager = netflixProperty.serviceManager
                serviceManager?.getAgent(NFG_SOCIAL_UI_PARTNER_AGENT)
            }
            if (agent == null) {
                return false
            }
            val nflxGameAgent = agent as GameFeaturesAgent
            val provider = nflxGameAgent.getSocialUiProvider()
            socialUiProvider = provider
            val isFeatureEnabled = provider.isFeatureEnabled()
            Log.v(TAG, "isFeatureEnabled $isFeatureEnabled")
            return isFeatureEnabled == true
        }
    }

    fun logPlayers(
        entries: List<SocialPlayerEntry>?,
        currentProfileUcid: String,
        source: String?
    ) {
        // Null or empty input logs nothing, not even the header line.
        if (entries.isNullOrEmpty()) {
            return
        }
        Log.v(TAG, "--------------------------------------------------")
        Log.v(TAG, "CurrentProfile: $currentProfileUcid, entries.size = ${entries.size}, source = $source")
        entries.forEach { entry ->
            val ucid = entry.ucid
            val handle = entry.handle
            val relationship = entry.relationship
            val notificationState = entry.notificationState
            val profileUcid = entry.profileUcid
            Log.v(TAG, "$ucid : $handle - $relationship, $notificationState <--  $profileUcid ")
        }
    }
}
