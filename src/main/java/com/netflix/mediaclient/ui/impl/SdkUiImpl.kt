/*
 * Launches the SDK's own screens (error, sign-in, sign-up, achievements, menu, moderation, profile
 * gate, sharing, social panels) from the application context and manages the in-game menu button.
 * Most suspend "complete…Flow" methods generate a session key, start an activity with that key,
 * and suspend in NetflixActivityResultHolder until a result for that key arrives. The
 * error-related flows all funnel into completeErrorActivityForStatusFlow, which carries the Status
 * in a Bundle. Shared state is small: the menu button manager built in init, a lazily created
 * achievement notifier, and per-reason mutexes that keep at most one profile gate open per reason.
 */
package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.social.SocialPanelLauncher
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialogActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.menubutton.GameMenuButtonManager
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.SdkModerationActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.sharing.ShareActivity
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.achievements.notifications.impl.AchievementNotifications
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlinx.coroutines.sync.Mutex
import java.util.Collections

/**
 * Main SDK UI component, this is implementation detail
 */
class SdkUiImpl(val gameAppContext: GameAppContext, sdkUILogger: SdkUICL) :
    SdkUiApi {
    /**
     * Holds an entry only while a profile gate for that reason is in progress;
     * completeShowProfileGateFlow adds it and removes it in its finally block.
     */
    private val profileGateMutexes: MutableMap<ProfileGateReason, Mutex> =
        Collections.synchronizedMap(mutableMapOf())
    /**
     * Assigned once in init; the same instance is also handed out as the
     * GameMenuButtonInfoProvider, so callers see the state that show and hide change.
     */
    private val gameMenuButtonManager: GameMenuButtonManager
    /**
     * Context from GameAppContext; used to start activities whenever no Activity is supplied.
     */
    private val context: Context = gameAppContext.getAppContext()
    /**
     * Stays null until the first successful startAchievementNotifications call; a non-null value
     * marks notifications as already started.
     */
    private var achievementMetrics: AchievementNotifications? = null

    init {
        // Casts the application context to Application, so this throws ClassCastException if that
        // context is not an Application.
        gameMenuButtonManager =
            GameMenuButtonManager(sdkUILogger, context.applicationContext as Application)
    }

    override fun clearAndResetAllNetflixMenus() {
        // Calls clearAll before reset, both on the same manager.
        gameMenuButtonManager.clearAll()
        gameMenuButtonManager.reset()
    }

    override fun showNetflixMenuButton(
        userAgent: UserAgent?,
        activity: Activity,
        location: Location,
    ): NetflixResult<Unit> {
        return gameMenuButtonManager.show(
            userAgent = userAgent,
            activity = activity,
            location = location
        )
    }

    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> {
        return gameMenuButtonManager.hide(activity)
    }

    override fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider {
        return gameMenuButtonManager
    }

    override fun startAchievementNotifications() {
        // Does nothing when the platform, its services or the tracker is null, so calling before
        // the platform is ready creates nothing and a later call can still start notifications.
        NetflixPlatformProvider.netflixPlatformProperty?.services()
            ?.getTracker()?.let { activityRef ->
                if (achievementMetrics == null) {
                    achievementMetrics = AchievementNotifications(activityRef,
                        NetflixPlatformProvider.getGamePlaySessionId(),
                        context)
                } else {
                    Log.d("sdkUiImpl", "achievementNotifications already started, ignore request")
                }

            }
    }

    /**
     * Converts the Status into Bundle extras, then suspends until the error activity reports a
     * result under the generated session key; the launcher lambda receives that key so the
     * activity can post back to the matching waiter.
     */
    override suspend fun completeErrorActivityForStatusFlow(status: Status) {
        Log.i("sdkUiImpl", "launchErrorActivityForStatus " + status)
        val bundle = Bundle()
        StatusBundles.fillBundle(status, bundle)
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(
                "launchErrorActivityForStatus"
            )
        ) { sessionKey: String ->
            SdkErrorActivity.startSdkErrorActivity(
                context,
                bundle,
                sessionKey
            )
        }
    }

    override suspend fun completeOnSdkInitFailedFlow(status: Status) {
        Log.i("sdkUiImpl", "onSdkInitFailed " + status)
        // Logs, then shares the generic error-screen path with the other status flows below.
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) {
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status) {
        Log.i("sdkUiImpl", "onNpgCheckAccessUnknownAction " + status)
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnGameLimitExceededFlow(status: Status) {
        Log.w("sdkUiImpl", "onGameLimitExceeded")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnAppUpdateRequiredFlow() {
        Log.i("sdkUiImpl", "onAppUpdateRequired")
        // Takes no status from the caller; always shows the fixed app-update-required status.
        completeErrorActivityForStatusFlow(StatusConstants.NGP_ACCESS_APP_UPDATE_REQUIRED)
    }

    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) {
        Log.w("sdkUiImpl", "onCheckPlayerAccessError " + status)
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeLoginPasswordUIFlow() {
        // Suspends until the auth activity started with this session key returns its result.
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(
                "loginPasswordUI"
            )
        ) { sessionKey: String ->
            SdkAuthActivity.startSdkAuthActivity(
                context,
                sessionKey
            )
        }
    }

    override suspend fun completeSignupUIFlow() {
        // Unlike the neighbouring flows, this does not wait in NetflixActivityResultHolder: it
        // returns as soon as the activity is started, and the session key is only passed along.
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("completeSignup")
        SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
            context,
            sessionKey,
            SdkAuthActivity.Companion.UpsellSourceType.IN_GAME
        )
    }

    override suspend fun completeConfirmTrialUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("confirmTrialUI")
        // When the user came through signup, the stored flow state is reused as is.
        if (SdkLastSignupFlowState.wasInSignup()) {
            SdkAuthActivity.startSdkAuthActivityForConfirmTrial(context, sessionKey)
        } else {
            // Otherwise the stored state is refreshed from the registration config before
            // starting; if any link in the chain is null the old state stays, and the activity is
            // still started.
            NetflixPlatformProvider.netflixPlatformProperty?.services()
                ?.getAgent(
                    GameUserManager::class.java
                )?.getRegistrationConfig()?.data?.ngpSignupInit
                ?.signupFlowState?.let {
                    SdkLastSignupFlowState.lastSignupFlowState = it
                }
            // Also returns right after starting the activity, without waiting for a result.
            SdkAuthActivity.startSdkAuthActivityForConfirmTrial(context, sessionKey)
        }
    }

    override suspend fun completeShowAchievementsPanelFlow() {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(
                "showAchievementsPanel"
            )
        ) { sessionKey: String ->
            AchievementsActivity.startAchievementsActivity(
                context,
                newTask = true,
                sessionKey = sessionKey
            )
        }
    }

    override suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType) {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("showHomeMenu")
        ) { sessionKey: String ->
            if (activity != null) {
                // With a caller Activity, the menu is started from it and the third argument is
                // false; otherwise the held context is used and the argument is true.
                MenuActivity.startMenuSettingsActivity(activity, type, false, sessionKey)
            } else {
                MenuActivity.startMenuSettingsActivity(context, type, true, sessionKey)
            }
        }
    }

    /**
     * Uses the context passed in (the held one when it is null); this parameter shadows the
     * field.
     */
    override suspend fun showParentalGate(context: Context?): ParentalGateResult? {
        // Returns whatever result the dialog activity delivers, possibly null.
        return PlayerGateDialogActivity.showParentalGateAndWaitForResult(
            context ?: this.context,
            PlayerGateLocation.API_INITIATED,
            NetflixActivitySessionKeyGenerator.generate("showParentalGate"),
            true
        )
    }

    override suspend fun completeModerationActivity(moderationMessage: ModerationMessage?) {
        Log.i(
            "sdkUiImpl",
            "launchModerationActivityForStatusFlow message: " + moderationMessage
        )

        // The tracker's current activity is only used to close an open moderation screen.
        val activity: Activity? =
            NetflixPlatformProvider.netflixPlatformProperty?.services()
                ?.getTracker()
                ?.currentActivity

        // A null message means there is nothing to moderate: an SdkModerationActivity on top is
        // closed, and no new activity is started or waited for.
        if (moderationMessage == null) {
            if (activity != null && activity is SdkModerationActivity) {
                Log.i(
                    "sdkUiImpl",
                    "Finishing existing SdkModerationActivity as Status is OK"
                )
                activity.finish()
            }
            Log.i("sdkUiImpl", "Null moderation message, ignoring request")
            return
        }
        // Suspends until the moderation activity reports back under its session key.
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("launchModerationActivityForStatus")
        ) { sessionKey: String ->
            SdkModerationActivity.startSdkModerationActivity(
                context,
                sessionKey,
                moderationMessage
            )
        }
    }

    override fun showReportPlayerPanel(playerId: String) {
        // The three panel methods are fire-and-forget: nothing waits for a result.
        SocialPanelLauncher.showReportPlayerPanel(context, playerId)
    }

    override fun showSocialPlayerPanel(playerId: String) {
        SocialPanelLauncher.showSocialPlayerPanel(context, playerId, true)
    }

    override fun showBlockPlayerPanel(playerId: String) {
        SocialPanelLauncher.showBlockPlayerPanel(context, playerId)
    }

    override fun showUpgradeMembership(membershipStatus: MembershipStatus) {
        // Exhaustive over MembershipStatus: GUEST gets the sign-in upsell, REGISTERED_GUEST the
        // sign-up upsell, and MEMBER only a warning since there is nothing to upgrade.
        when (membershipStatus) {
            MembershipStatus.GUEST -> {
                SdkAuthActivity.startSdkAuthActivityForUpsellSignIn(
                    context,
                    NetflixActivitySessionKeyGenerator.generate("showUpgradeMembership"),
                    SdkAuthActivity.Companion.UpsellSourceType.IN_GAME
                )
            }

            MembershipStatus.REGISTERED_GUEST -> {
                SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
                    context,
                    NetflixActivitySessionKeyGenerator.generate("showUpgradeMembership"),
                    SdkAuthActivity.Companion.UpsellSourceType.IN_GAME
                )
            }

            MembershipStatus.MEMBER -> {
                Log.w("sdkUiImpl", "showUpgradeMembership with Member status")
            }
        }
    }

    override fun showShareModal(
        config: ShareModalConfig,
        startTime: Long,
        transactionId: String,
    ) {
        // Starts the share screen and returns without waiting; startTime and transactionId are
        // passed through unchanged.
        ShareActivity.launch(context, config, startTime, transactionId)
    }

    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason) {
        // getOrPut and tryLock run together under the map's lock, so two callers arriving
        // together always see the same mutex for the same reason.
        // tryLock does not suspend: a second request for a reason already being shown returns at
        // once instead of queueing behind the first.
        val (profileGateMutex, isLocked) = synchronized(profileGateMutexes) {
            val mutex = profileGateMutexes.getOrPut(reason) { Mutex() }
            mutex to mutex.tryLock()
        }
        // False only when another caller already holds this reason's mutex, so the second request
        // drops out without showing anything.
        if (!isLocked) {
            Log.d(
                "sdkUiImpl",
                "Profile gate is already showing for reason $reason, ignoring request"
            )
            return
        }
        Log.d("sdkUiImpl", "Show profile gate")
        try {
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                NetflixActivitySessionKeyGenerator.generate(
                    "showProfileGate"
                )
            ) { sessionKey: String ->
                SdkAuthActivity.startSdkAuthActivityForProfileGate(
                    context,
                    reason,
                    sessionKey
                )
            }
        } finally {
            // Unlocks once the gate's activity result arrives or the wait ends. Removing the
            // entry under the map's lock means the next request for this reason gets a fresh mutex.
            synchronized(profileGateMutexes) {
                // Removing before unlocking, both under the map's lock, means no caller can pick
                // up this mutex in the window after it is released.
                profileGateMutexes.remove(reason)
                profileGateMutex.unlock()
            }
        }
    }

    companion object
}
