package com.netflix.mediaclient.ui.api

import android.app.Activity
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

/**
 * The SDK's own screens as the platform opens them; [com.netflix.nfgsdk.internal.PlatformClientContext.getSdkUi]
 * hands out the app's one instance.
 */
interface SdkUiApi {
    /** Opens the profile gate for [reason] and suspends until the player has left it. */
    suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)

    /** Opens the login screen and suspends until the player has left it. */
    suspend fun completeLoginPasswordUIFlow()

    /** Opens the sign-up (copy link) screen and suspends until the player has left it. */
    suspend fun completeSignupUIFlow()

    /** Opens the confirm-trial (registration) screen and suspends until the player has left it. */
    suspend fun completeConfirmTrialUIFlow()

    /** Opens the discovery menu of [type] over [activity] (the current one when null). */
    suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType)

    /** Opens the moderation screen for [moderationMessage]. */
    suspend fun completeModerationActivity(moderationMessage: ModerationMessage?)

    /** Opens the error screen for a failed player access check. */
    suspend fun completeCheckPlayerAccessErrorFlow(status: Status)

    /** Shows the parental gate; null when no result came back. */
    suspend fun showParentalGate(context: Context?): ParentalGateResult?

    /** Shows the menu button over [activity] at [location]; fails when no user is signed in. */
    fun showNetflixMenuButton(userAgent: UserAgent?, activity: Activity, location: Location): NetflixResult<Unit>

    fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit>

    /** Hides every Netflix menu and resets the menu button state. */
    fun clearAndResetAllNetflixMenus()

    /** Where the Netflix menu button is, for popups shown over the game. */
    fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider

    /** Starts the achievement unlock popups. */
    fun startAchievementNotifications()

    /** Opens the error screen for [status]. */
    suspend fun completeErrorActivityForStatusFlow(status: Status)

    suspend fun completeOnSdkInitFailedFlow(status: Status)

    suspend fun completeOnOfflineTokenExpiredFlow(status: Status)

    suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status)

    suspend fun completeOnGameLimitExceededFlow(status: Status)

    suspend fun completeOnAppUpdateRequiredFlow()

    /** Opens the achievements panel and suspends until the player has left it. */
    suspend fun completeShowAchievementsPanelFlow()

    fun showReportPlayerPanel(playerId: String)

    fun showSocialPlayerPanel(playerId: String)

    fun showBlockPlayerPanel(playerId: String)

    /** Opens the membership upgrade flow for a player of [membershipStatus]. */
    fun showUpgradeMembership(membershipStatus: MembershipStatus)

    /** Opens the share sheet for [config]; [startTime] and [transactionId] go to the share logs. */
    fun showShareModal(config: com.netflix.games.sharing.ShareModalConfig, startTime: Long, transactionId: String)
}
