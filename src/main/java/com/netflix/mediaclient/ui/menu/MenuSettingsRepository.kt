package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.fcm.FcmConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.menu.help.MetaDataHelper
import com.netflix.mediaclient.util.AppVersionUtils
import com.netflix.nfgsdk.internal.autologin.AutoLoginTokenStatus
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenCreator
import com.netflix.nfgsdk.internal.graphql.data.HelpUrlMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope
import com.netflix.nfgsdk.internal.graphql.data.type.HelpUrlInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLErrors
import com.netflix.nfgsdk.internal.logo.LocalizedLogoFetcher

class MenuSettingsRepository(private val menuCL: MenuCL) : MenuRepository {

  private var gameUserManager: GameUserManager? = null

  private var userProfile: UserProfile? = null

  private var gameTitle: String? = null

  override fun clear() {
    userProfile = null
  }

  override fun getGameAppVersion(context: Context): String {
    // getVersionName may give null, which shows as "N/A".
    return AppVersionUtils.getVersionName(context) ?: "N/A"
  }

  override fun getGameAppBuildVersion(context: Context): String = AppVersionUtils.getBuildVersion(context)

  override fun getMessagingOnboardingInfo(context: Context): String {
    val messagingOnboardingEnabled = FcmConfig.isMessagingOnboardingEnabled()
    val pushConsentFlowDisabled = FcmConfig.isDefaultPushConsentFlowDisabled()
    return "messaging_onboarding_enabled: $messagingOnboardingEnabled" +
        " \n default_push_consent_flow_disabled:$pushConsentFlowDisabled"
  }

  override suspend fun getLocalizedNetflixGamesLogo(): String? {
    val userAgent =
      NetflixPlatformProvider.waitForAgent(UserAgent::class.java) ?: return null
    return LocalizedLogoFetcher(userAgent.getGraphQLRepository()).fetchLogoUrl()
  }

  override suspend fun getProfilesList(): ProfilesResult {
    val gum = waitForGameUserManager()
    return if (gum == null) {
      // An empty list with a null current profile marks the failure, next to INTERNAL_ERROR.
      ProfilesResult(CommonStatus.INTERNAL_ERROR, emptyList(), null)
    } else {
      // Kept so clear() can drop it. clear() leaves the cached manager and game title in place.
      userProfile = gum.getCurrentProfile()
      ProfilesResult(
        CommonStatus.OK,
        gum.getProfiles()?.toList() ?: emptyList(), userProfile
      )
    }
  }

  override suspend fun createAutoLoginToken(): AutoLoginTokenCreator.Result {
    val userAgent = NetflixPlatformProvider.waitForAgent(
      UserAgent::class.java
    ) ?: return AutoLoginTokenCreator.Result(AutoLoginTokenStatus.Unknown, null)
    return AutoLoginTokenCreator(userAgent, AutoLoginTokenScope.ACCOUNT_LITE_SESSION_TRANSFER).create()
  }

  override suspend fun getHelpUrl(context: Context, fallbackUrl: String): String {
    val gum = waitForGameUserManager()
    if (gum == null) {
      // -2 means the manager could not be obtained. -9 below means the game id could not be read.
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
    val appVersion: String = AppVersionUtils.getVersionName(context)

    val mutation = HelpUrlMutation(
      HelpUrlInput(gameId, Optional.presentIfNotNull(appVersion),
        Optional.presentIfNotNull("1.10.1"), MetaDataHelper.create(context))
    )
    val response = gum.getGraphQLRepository().execute(mutation)
    // Errors are logged but do not end the call. Any URL that came back alongside them is still
    // returned.
    if (response.hasErrors()) {
      val errorCode: Int? = GraphQLErrors.getErrorCode(
        response
      )
      // -7 is logged when the response carries no error code of its own.
      menuCL.logErrorOccurred(
        "Failed fetching help url over network",
        errorCode ?: -7
      )
    }
    // Any missing link in the chain (no data, no help URL, no URL) gives the caller's fallbackUrl,
    // so this never returns null.
    return response.data?.getHelpUrl()?.getUrl()?.toString() ?: fallbackUrl
  }

  /**
   * With no platform or no SdkConfigAgent, this reports true.
   */
  override fun hasPlayedGame(): Boolean {
    return NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()
      ?.getAgent(SdkConfigAgent::class.java)?.let {
        (it as SdkConfigAgent).hasPlayedGame()
      } ?: true
  }

  override fun getNgpUserVersion(): String {
    return "1.10.1+62.5a65edf5"
  }

  override suspend fun fetchAccountUpgradeConfig(): MenuRepository.FetchAccountUpgradeConfigResult {
    val gum = waitForGameUserManager()
    return if (gum == null) {
      MenuRepository.FetchAccountUpgradeConfigResult(
        CommonStatus.INTERNAL_ERROR, NGP_GameTrialStatus.NONE, null
      )
    } else {
      val res = gum.fetchAccountUpgradeConfig()
      // Set once the fetch returns, whatever its status. It is skipped only when the manager is
      // unavailable.
      SdkLastSignupFlowState.setSignupInit()
      MenuRepository.FetchAccountUpgradeConfigResult(
        res.status, res.gameTrialStatus, res.response
      )
    }
  }

  override suspend fun refreshProfiles(): Status {
    val gum = waitForGameUserManager() ?: return CommonStatus.INTERNAL_ERROR
    return gum.refreshProfiles()
  }

  override suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult {
    val gum = waitForGameUserManager()
        ?: return UserAgent.SelectProfileResult(
            CommonStatus.INTERNAL_ERROR, null
        )
    val r = gum.selectProfile(profileGuid, pin)
    val status = r.getStatus()
    // Read after the select attempt, so on failure this is whichever profile is still current,
    // which may be null.
    val profile = gum.getCurrentProfile()
    return UserAgent.SelectProfileResult(
      status,
      profile
    )
  }

  override suspend fun logout(): Status {
    val gum = waitForGameUserManager() ?: return CommonStatus.INTERNAL_ERROR
    return gum.logout()
  }

  override suspend fun getEsn(): String {
    val deviceAuth =
      NetflixPlatformProvider.waitForAgent(DeviceAuthAgent::class.java)
    return deviceAuth?.getEsnProvider()?.getEsn()
      ?: ""
  }

  /**
   * Unlike the neighbouring checks, this defaults to false when the platform or agent is absent.
   */
  override fun isSignUpEnabled(): Boolean {
    return NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()
      ?.getAgent(SdkConfigAgent::class.java)?.let {
        (it as SdkConfigAgent).isSignUpEnabled()
      } ?: false
  }

  /**
   * Defaults to true when the platform or agent is absent.
   */
  override fun isRegisteredGuestModeEnabled(): Boolean {
    return NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()
      ?.getAgent(SdkConfigAgent::class.java)?.let {
        (it as SdkConfigAgent).isRegisteredGuestModeEnabled()
      } ?: true
  }

  /**
   * Only a non-null title is cached, so a missing title is fetched again on the next call.
   */
  override suspend fun getCurrentGameTitle(): String? {
    gameTitle?.let { return it }
    val registry = NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry() ?: return null
    // requireNotNull throws IllegalArgumentException if the registry exists but holds no
    // SdkConfigAgent. A missing registry returns null instead.
    val sdkConfigAgent = requireNotNull(registry.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
    return sdkConfigAgent.fetchGameInfo()?.getTitle()?.also {
      gameTitle = it
    }
  }

  /**
   * The manager is cached only once found. A failed wait is logged and not stored, so the next
   * call waits again rather than failing for good.
   */
  private suspend fun waitForGameUserManager(): GameUserManager? {
    gameUserManager?.let { return it }
    return NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
      ?.also {
        gameUserManager = it
      }
      ?: run {
        Log.e(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        return null
      }
  }

  private suspend fun getCurrentGameId(): Int? {
    val registry = NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry() ?: return null
    // Throws like getCurrentGameTitle when the agent is absent. Null comes back when there is no
    // registry or no game info.
    val sdkConfigAgent = requireNotNull(registry.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
    return sdkConfigAgent.fetchGameInfo()?.getGameId()
  }

  companion object : LogTag("nf_MenuSettingsRepository") {
    const val TAG = "nf_MenuSettingsRepository"
  }
}
