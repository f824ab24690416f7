/*
 * Counts started NetflixActivities and remembers the name of one that stopped without finishing
 * when it was the last visible one. NetflixActivity calls the create, start, stop and explicit
 * finish hooks. Create and explicit finish reset the remembered name to Unknown, so it lasts only
 * until another activity is created or one finishes itself. The counter is atomic, but the
 * remembered name is a plain field written by several hooks.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicInteger

/**
* Tracks lifecycle changes for NetflixActivities.
 */
object NetflixActivityStateManager {
  const val TAG = "netflixActivityState"
  /**
   * Incremented on start and decremented on stop; with A started, B started and A stopped it reads
   * 2 then 1.
   */
  private val visibleCount = AtomicInteger()
  /**
   * Unknown means no activity is remembered.
   */
  private var lastStoppedNetflixActivity: NetflixActivityName =
    NetflixActivityName.Unknown

  fun getNetflixActivityVisibilityCount(): Int = visibleCount.get()

  fun getLastStoppedNetflixActivity(): NetflixActivityName = lastStoppedNetflixActivity

  /**
   * Only logs; no state changes.
   */
  fun onAnyActivityStart(activity: Activity) {
    Log.i(TAG, "onActivityStart $activity")
  }

  fun onNetflixActivityCreate(netflixActivity: NetflixActivity) {
    Log.i(TAG, "onNetflixActivityCreate $netflixActivity")
    lastStoppedNetflixActivity = NetflixActivityName.Unknown
  }

  fun onNetflixActivityExplicitFinish(netflixActivityName: NetflixActivityName) {
    Log.i(TAG, "onNetflixActivityExplicitFinish clearing $netflixActivityName")
    lastStoppedNetflixActivity = NetflixActivityName.Unknown
  }

  fun onNetflixActivityStart(netflixActivity: NetflixActivity) {
    visibleCount.getAndIncrement()
    val visibleCount = visibleCount.get()
    Log.i(TAG, "onNetflixActivityStart $netflixActivity visibleCount=$visibleCount")
  }

  fun onNetflixActivityStop(netflixActivity: NetflixActivity) {
    // Read before the decrement; count 1 with a non-finishing stop gives true then 0, so the name
    // is stored, while count 2 drops to 1 and nothing is stored.
    val wasNetflixUIVisible = visibleCount.get() > 0
    val isFinishing = netflixActivity.isFinishing

    Log.i(TAG,
        "onNetflixActivityStop wasNetflixUIVisible=$wasNetflixUIVisible $netflixActivity isFinishing=$isFinishing")
    visibleCount.getAndDecrement()
    // A finishing activity is never remembered, even when it was the last visible one.
    if (wasNetflixUIVisible && visibleCount.get() <= 0 && !netflixActivity.isFinishing) {
      Log.i(TAG, "onNetflixActivityStop remembering last activity $netflixActivity")
      lastStoppedNetflixActivity = netflixActivity.netflixActivityName
    }
    val visibleCount = visibleCount.get()
    Log.i(TAG, "onNetflixActivityStop $netflixActivity visibleCount=$visibleCount")
  }

  /**
   * Unknown is the reset value used by create and explicit finish.
   */
  enum class NetflixActivityName {
    SdkAuthActivity,
    SdkErrorActivity,
    SdkModerationActivity,
    MenuActivity,
    IdentityActivity,
    ProfilesGateActivity,
    ExternalLinkActivity,
    AchievementsActivity,
    FriendsListActivity,
    FindFriendsActivity,
    InGameSocialActivity,
    OnlineVisibilityActivity,
    BlockedPlayersActivity,
    GamesDetailPageActivity,
    SocialWebViewActivity,
    WelcomeGuestActivity,
    AccountTransferActivity,
    SignUpInfoActivity,
    SignUpCopyUrlActivity,
    Unknown
  }
}
