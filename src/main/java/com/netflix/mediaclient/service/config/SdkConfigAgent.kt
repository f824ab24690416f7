package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.UiExperience
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserConfig
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.qoe.api.QoeClConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * Contract for the SDK configuration agent: the runtime config fetched from the backend (feature
 * entitlements, social settings, player gate, QoE sampling, sign-in switches) and the current
 * game's release and trial status. Members returning Flow let callers observe later changes
 * instead of reading one value.
 */
interface SdkConfigAgent : Agent {

    /**
     * Fetches the config again in the background; the trigger tells why.
     */
    fun refreshConfig(trigger: ConfigTrigger)

    suspend fun onConfigEvent(event: ConfigEvent)

    /**
     * The game's in-game config for the given custom context, or null when the backend has none.
     */
    suspend fun fetchConfigValue(params: Map<String, String>): String?

    /**
     * The current game (id, title, whether the profile has played it), or null when the backend
     * has none.
     */
    suspend fun fetchGameInfo(): NgpCurrentPlatformGameQuery.Game?

    fun hasPlayedGame(): Boolean

    fun getUserConfig(): UserConfig

    fun isGuestEnabled(): Boolean
    fun isClcsLoginEnabled(): Boolean
    fun isSocialEnabled(): Boolean
    fun isKidsGameEnabled(): Boolean
    fun isSignUpEnabled(): Boolean

    /** How the sign-up link is offered (the config's sign-up action: copy, web view or disabled); null before a config. */
    val linkMode: NGPAndroidSignupAction?

    fun isSharedDeviceIdDisabled(): Boolean
    fun isSharedLogoutDisabled(): Boolean
    fun isSsoDisabled(): Boolean
    fun isLegacyGamerProfileIdEnabled(): Boolean
    fun isLegacyGamerAccessTokenEnabled(): Boolean

    fun getTransferType(): TransferType

    /**
     * Null when the runtime config has no QoE section.
     */
    fun getQoeConfig(): QoeClConfiguration?

    fun getGameTrialStatus(): NGP_GameTrialStatus

    /**
     * Seconds between account refreshes while a sign-up is pending, or null when not configured.
     */
    fun getProfileRefreshIntervalSeconds(): Int?

    fun observeValidity(): Flow<Boolean>
    fun observeSocialUiExperience(): Flow<UiExperience>
    fun observeSocialFeatureFlags(): Flow<SocialFeatureFlags>
    fun getSocialUiExperience(): UiExperience
    fun getSocialFeatureFlags(): SocialFeatureFlags

    fun getLaunchDestination(): ConfigFlag

    /**
     * Null when the runtime config has no player gate section.
     */
    fun getPlayerGateConfig(): PlayerGateConfig?
}
