package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * What the menu reads from the platform: the game's and the SDK's versions, the account's
 * profiles, the help URL, the account-upgrade configuration and the game's config switches.
 */
interface MenuRepository {

    /**
     * The result of an account-upgrade fetch: its [status], the game's trial status and the
     * mutation's [response] (null when the fetch failed).
     */
    data class FetchAccountUpgradeConfigResult(
        val status: Status,
        val gameTrialStatus: NGP_GameTrialStatus,
        val response: NgpAccountUpgradeMutation.Data?,
    )

    /** Drops the profile kept from the last profile-list fetch. */
    fun clear()

    fun getGameAppVersion(context: Context): String

    fun getGameAppBuildVersion(context: Context): String

    /** One line per messaging switch, as the about panel shows them. */
    fun getMessagingOnboardingInfo(context: Context): String

    /** Whether [info] no longer matches the current messaging switches. */
    fun isMessagingOnboardingInfoOutdated(info: String): Boolean

    /** Reads the messaging switches again; null when they cannot be read. */
    suspend fun fetchAndStoreMessagingOnboardingInfo(): String?

    /** The id the about panel shows first (the device's ESN). */
    suspend fun getGameUniqueId(): String

    /** The localized logo URL, null when the platform has none. */
    suspend fun getLocalizedNetflixGamesLogo(): String?

    suspend fun getProfilesList(): ProfilesResult

    /** The game's help page, or [fallbackUrl] when it cannot be fetched. */
    suspend fun getHelpUrl(context: Context, fallbackUrl: String): String

    fun hasPlayedGame(): Boolean

    fun getNgpUserVersion(): String

    suspend fun fetchAccountUpgradeConfig(): FetchAccountUpgradeConfigResult

    suspend fun refreshProfiles(): Status

    suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult

    suspend fun logout(): Status

    suspend fun getEsn(): String

    fun isSignUpEnabled(): Boolean

    fun isRegisteredGuestModeEnabled(): Boolean

    suspend fun getCurrentGameTitle(): String?

    /** The social switches of the game's config (all off when the config cannot be had). */
    suspend fun fetchSocialFeatureFlags(): SocialFeatureFlags

    /** The signed-in user's type, null before the platform knows it. */
    suspend fun getUserType(): UserType?
}
