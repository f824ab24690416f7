/*
 * Builds an SdkNotificationManager, fills it with notification sources, and rebuilds it when the
 * user switches profile. register must run first. It stores the user agent, the button info
 * provider that createManager reads, and the withSocial choice. It then builds a manager and
 * attaches one user status listener. setUp is the rebuild path that this listener uses, and each
 * rebuild resets the previous manager before replacing it. A manager is built only when the
 * platform's services supply a tracker; otherwise the field keeps its old value.
 */
package com.netflix.nfgsdk.internal.sdknotification.agent

import android.content.Context
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoProvider
import com.netflix.games.social.e.SocialNotificationPlugin
import com.netflix.games.social.notifications.ClNotificationTracker
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.d.c.a.AchievementNotificationHandler
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationManager
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.ui.achievements.notification.AchievementNotificationMetrics

/**
 * Sets up the SDK notification manager and recreates it when the profile changes.
 */
internal class SdkNotificationAgentImpl(private val context: Context) {
  /**
   * Null until a tracker has been available once; afterwards it holds the latest built manager.
   */
  private var sdkNotificationManager: SdkNotificationManager? = null
  /**
   * Assigned in register. Calling setUp before register fails with
   * UninitializedPropertyAccessException when a tracker exists, because createManager reads this
   * lateinit field.
   */
  private lateinit var buttonInfoProvider: GameMenuButtonInfoProvider
  /**
   * Non-null after the first register, so repeated register calls never attach a second listener.
   */
  private var userStatusListener: UserStatusListener? = null
  private var userAgent: UserAgent? = null
  /**
   * The profile-change listener reads this field at call time rather than capturing a value, so
   * later register or setUp calls change the social choice it uses.
   */
  private var withSocial = false

  /**
   * The platform property, its services and the tracker must all be non-null. If any is null,
   * nothing is built and the previously reset manager stays in the field.
   */
  private fun createManager(withSocial: Boolean) {
    NetflixPlatformProvider
      .netflixPlatformProperty
      ?.services()
      ?.getTracker()
      ?.let {
        sdkNotificationManager =
          SdkNotificationManager(context, it, buttonInfoProvider).apply {
            populate(this, withSocial)
          }
      }
  }

  fun setUp(reason: String, withSocial: Boolean) {
    this.withSocial = withSocial
    Log.d("SdkNotificationAgentImpl", "Setting up sdkNotificationManager. Reason: $reason")
    // Reset the old manager before the field is overwritten, because no other reference to it is
    // kept here.
    sdkNotificationManager?.reset()
    createManager(withSocial)
  }

  fun register(
    userAgent: UserAgent,
    buttonInfoProvider: GameMenuButtonInfoProvider,
    withSocial: Boolean,
  ) {
    this.userAgent = userAgent
    this.buttonInfoProvider = buttonInfoProvider
    this.withSocial = withSocial

    sdkNotificationManager?.reset()
    createManager(withSocial)

    // Only the first register adds a listener. Later calls still rebuild the manager, but the
    // listener stays attached to the first user agent.
    if (userStatusListener == null) {
      Log.d(
        "SdkNotificationAgentImpl",
        "registerForUserStateChanges loggedIn?:${userAgent.isUserLoggedIn()}",
      )

      userStatusListener = object : SimpleUserStatusListener() {
        override fun onLogout(logoutReason: UserAgent.LogoutReason) {
          Log.d("SdkNotificationAgentImpl", "onLogout userStatusListener ")
        }

        override fun onProfileChange(newProfile: Boolean) {
          // A profile change with newProfile false leaves the current manager untouched.
          if (newProfile) {
            setUp("onProfileChange", this@SdkNotificationAgentImpl.withSocial)
          }
        }
      }
      userStatusListener?.let { userAgent.addListener(it) }
    } else {
      Log.d(
        "SdkNotificationAgentImpl",
        "userAgent state listener already registered, ignore.",
      )
    }
  }

  companion object {
    /**
     * The achievement source is always added; the social source only when withSocial is true. The
     * achievement source reads the achievements repo of the games features agent current at
     * population time.
     */
    private fun populate(
      sdkNotificationManager: SdkNotificationManager,
      withSocial: Boolean,
    ) {
      sdkNotificationManager.enqueue(
        AchievementNotificationHandler(
          AchievementsRepoProvider.provideRepo(),
          AchievementNotificationMetrics(NotificationSource.sdk.name),
        ),
      )
      if (withSocial) {
        sdkNotificationManager
          .enqueue(
            SocialNotificationPlugin(SocialRepoProvider.provideSocialRepo(), ClNotificationTracker()),
          )
      }
    }
  }
}
