/*
 * Serves the in-game menu's settings screens. It reads app version data, push-onboarding switches,
 * profiles, the help URL, the device ESN and config flags, and it selects profiles and logs out by
 * reaching platform agents. Most suspend methods first await a GameUserManager through
 * waitForGameUserManager, which caches it. A missing manager becomes an error status or fallback
 * value rather than an exception. Synchronous flag checks look up SdkConfigAgent without waiting
 * and use fixed defaults when it is absent. Cached state is the manager, the current profile and
 * the game title, and clear() resets only the profile.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.fcm.FcmConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.games.SdkContextHolder
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.menu.help.MetaDataHelper
import com.netflix.mediaclient.util.AppInfo
import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.impl.errorCode

class MenuSettingsRepository(private val menuCL: MenuCL) : MenuRepository {

  /**
   * Filled after the first successful wait and never reset, so later calls skip waiting on the
   * provider.
   */
  private var gameUserManager: GameUserManager? = null

  private var userProfile: UserProfile? = null

  /**
   * Once non-null, getCurrentGameTitle returns it without fetching again. clear() leaves it in
   * place.
   */
  private var gameTitle: String? = null

  override fun clear() {
    userProfile = null
  }

  /**
   * A null version name is shown as "N/A".
   */
  override fun getGameAppVersion(context: Context): String {
    return AppInfo.getVersionName(context) ?: "N/A"
  }

  override fun getGameAppBuildVersion(context: Context): String = AppInfo.getLongVersionCodeString(context)

  /**
   * The exact text matters: isMessagingOnboardingInfoOutdated compares whole strings, so any
   * format change marks every saved value as outdated.
   */
  override fun getMessagingOnboardingInfo(context: Context): String {
    val messagingOnboardingEnabled = FcmConfig.isMessagingOnboardingEnabled()
    val pushConsentFlowDisabled = FcmConfig.isDefaultPushConsentFlowDisabled()
    return "messaging_onboarding_enabled: $messagingOnboardingEnabled" +
        " \n default_push_consent_flow_disabled:$pushConsentFlowDisabled"
  }

  override suspend fun getLocalizedNetflixGamesLogo(): String? {
    return SdkAuthRepository().getLocalizedNetflixGamesLogo()
  }

  override suspend fun getProfilesList(): ProfilesResult {
    val gum = waitForGameUserManager()
    return if (gum == null) {
      // An empty list with a null current profile marks the failure, next to NGP_PLATFORM_NOT_CREATED.
      ProfilesResult(StatusConstants.NGP_PLATFORM_NOT_CREATED, emptyList(), null)
    } else {
      // Each successful call overwrites the cached profile with the manager's current one.
      userProfile = gum.currentProfile
      ProfilesResult(
        StatusConstants.OK,
        gum.allProfiles?.toList() ?: emptyList(), userProfile
      )
    }
  }

  /**
   * With no UserAgent the result has status Unknown and a null token. Otherwise the fetcher is
   * built with the ACCOUNT_LITE_SESSION_TRANSFER gate result.
   */
  suspend fun createAutoLoginToken(): AutoLoginTokenFetcher.Result {
    val userAgent = NetflixPlatformProvider.waitForAgent(
      UserAgent::class.java
    ) ?: return AutoLoginTokenFetcher.Result(com.netflix.nfgsdk.internal.h.Status.Unknown, null)
    return AutoLoginTokenFetcher(userAgent, ParentalGateResult.ACCOUNT_LITE_SESSION_TRANSFER).fetch()
  }

  /**
   * Every failure path returns fallbackUrl after logging through menuCL. The codes are -2 for no
   * manager, -9 for no game id, and the response's error code, or -7 when it has none, for network
   * errors.
   */
  override suspend fun getHelpUrl(context: Context, fallbackUrl: String): String {
    val gum = waitForGameUserManager()
    if (gum == null) {
      menuCL.logErrorOccurred(
        "Failed to initialize platform",
        -2
      )
      return fallbackUrl
    }
    val gameId = getCurrentGameId()
    if (gameId == null) {
      menuCL.logErrorOccurred("Failed getting gameId", -9)
      return fallbackUrl
    }
    val appVersion: String? = AppInfo.getVersionName(context)

    val mutation = GrowthPlayerSupportUrlMutation(
      GrowthPlayerSupportUrlInput(gameId, Optional.presentIfNotNull(appVersion),
        Optional.presentIfNotNull("1.10.1"), MetaDataHelper.create(context))
    )
    val response = gum.graphQLRepository.mutate(mutation)
    // Errors are only logged. If the response still carries a URL alongside errors, that URL is
    // returned instead of the fallback.
    if (response.hasErrors()) {
      val errorCode: Int? = errorCode(
        response
      )
      menuCL.logErrorOccurred(
        "Failed fetching help url over network",
        errorCode ?: -7
      )
    }
    return response.data?.growthPlayerSupportUrl?.url?.toString() ?: fallbackUrl
  }

  /**
   * When the platform or its config agent is missing, this answers true.
   */
  override fun hasPlayedGame(): Boolean {
    return NetflixPlatformProvider.netflixPlatformProperty?.services()
      ?.getAgent(SdkConfigAgent::class.java)?.let {
        (it as SdkConfigAgent).hasPlayedGame()
      } ?: true
  }

  /**
   * A fixed string that does not depend on platform state.
   */
  override fun getNgpUserVersion(): String {
    return "1.10.1+62.5a65edf5"
  }

  /**
   * With no manager the result is INTERNAL_ERROR, trial status NONE and null data.
   */
  override suspend fun fetchAccountUpgradeConfig(): MenuRepository.FetchAccountUpgradeConfigResult {
    val gum = waitForGameUserManager()
    return if (gum == null) {
      MenuRepository.FetchAccountUpgradeConfigResult(
        StatusConstants.INTERNAL_ERROR, NGP_GameTrialStatus.NONE, null
      )
    } else {
      val res = gum.getAccountUpgradeConfig()
      // Runs whatever res.status is, so a failed config fetch still marks the signup as started.
      SdkLastSignupFlowState.setSignupInit()
      MenuRepository.FetchAccountUpgradeConfigResult(
        res.status, res.gameTrialStatus ?: NGP_GameTrialStatus.NONE, res.data
      )
    }
  }

  override suspend fun refreshProfiles(): Status {
    // Returns the manager's refresh status, or INTERNAL_ERROR when it cannot be obtained.
    val gum = waitForGameUserManager() ?: return StatusConstants.INTERNAL_ERROR
    return gum.refreshStatus()
  }

  /**
   * The manager is awaited first, and its current profile is read after the selection call. A
   * missing UserAgent or null result gives INTERNAL_ERROR, but whatever profile the manager then
   * holds is still returned.
   */
  override suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult {
    val gum = waitForGameUserManager()
        ?: return UserAgent.SelectProfileResult(
            StatusConstants.INTERNAL_ERROR, null
        )
    val r = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)?.selectProfile(profileGuid, pin)
    val status = r?.status ?: StatusConstants.INTERNAL_ERROR
    val profile = gum.currentProfile
    return UserAgent.SelectProfileResult(
      status,
      profile
    )
  }

  override suspend fun logout(): Status {
    val gum = waitForGameUserManager() ?: return StatusConstants.INTERNAL_ERROR
    return gum.logoutUser()
  }

  /**
   * Yields an empty string when the agent, its ESN provider or the ESN is missing. The provider is
   * initialized on every call.
   */
  override suspend fun getEsn(): String {
    val deviceAuth =
      NetflixPlatformProvider.waitForAgent(DeviceAuthAgent::class.java)
    return deviceAuth?.getEsnProvider()?.initialize()?.getPrefixedEsn()
      ?: ""
  }

  /**
   * Unlike the other flag checks, a missing platform or agent gives false here.
   */
  override fun isSignUpEnabled(): Boolean {
    return NetflixPlatformProvider.netflixPlatformProperty?.services()
      ?.getAgent(SdkConfigAgent::class.java)?.let {
        (it as SdkConfigAgent).isSignUpEnabled()
      } ?: false
  }

  /**
   * A missing platform or agent gives true.
   */
  override fun isRegisteredGuestModeEnabled(): Boolean {
    return NetflixPlatformProvider.netflixPlatformProperty?.services()
      ?.getAgent(SdkConfigAgent::class.java)?.let {
        (it as SdkConfigAgent).isGuestEnabled()
      } ?: true
  }

  override suspend fun getCurrentGameTitle(): String? {
    gameTitle?.let { return it }
    // A missing platform returns null without caching. A registry without SdkConfigAgent makes
    // requireNotNull throw.
    val registry = NetflixPlatformProvider.netflixPlatformProperty?.services() ?: return null
    val sdkConfigAgent = requireNotNull(registry.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
    // Only a non-null title is cached, so a null result is fetched again next time.
    return sdkConfigAgent.fetchGameInfo()?.title?.also {
      gameTitle = it
    }
  }

  /**
   * The switches are read again and compared line for line with what the panel showed.
   */
  override fun isMessagingOnboardingInfoOutdated(info: String): Boolean =
    info != getMessagingOnboardingInfo(SdkContextHolder.context)

  /**
   * The switches live in the SDK's preferences (set from the test params), so reading them again
   * gives their current state.
   */
  override suspend fun fetchAndStoreMessagingOnboardingInfo(): String? =
    getMessagingOnboardingInfo(SdkContextHolder.context)

  /**
   * Same value as getEsn, so it is empty when no ESN can be read.
   */
  override suspend fun getGameUniqueId(): String = getEsn()

  /**
   * All switches off when the platform or its config agent is absent.
   */
  override suspend fun fetchSocialFeatureFlags(): SocialFeatureFlags {
    val sdkConfigAgent = NetflixPlatformProvider.waitForAgent(SdkConfigAgent::class.java)
    return sdkConfigAgent?.getSocialFeatureFlags() ?: SocialFeatureFlags()
  }

  /**
   * Null when no UserAgent becomes available.
   */
  override suspend fun getUserType(): UserType? =
    NetflixPlatformProvider.waitForAgent(UserAgent::class.java)?.getUserType()

  private suspend fun waitForGameUserManager(): GameUserManager? {
    // A failed wait is not cached, so the next call waits on the provider again.
    gameUserManager?.let { return it }
    return NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
      ?.also {
        gameUserManager = it
      }
      ?: run {
        // Failure is logged and the caller receives null.
        Log.e(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        return null
      }
  }

  /**
   * Unlike the title, the game id is fetched on every call. A registry lacking SdkConfigAgent
   * throws from requireNotNull.
   */
  private suspend fun getCurrentGameId(): Int? {
    val registry = NetflixPlatformProvider.netflixPlatformProperty?.services() ?: return null
    val sdkConfigAgent = requireNotNull(registry.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
    return sdkConfigAgent.fetchGameInfo()?.gameId
  }

  companion object : LogTag("nf_MenuSettingsRepository") {
    /**
     * Same text as the LogTag name, used directly by the Log.e call.
     */
    const val TAG = "nf_MenuSettingsRepository"
  }
}
