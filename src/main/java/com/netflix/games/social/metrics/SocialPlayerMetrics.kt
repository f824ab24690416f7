package com.netflix.games.social.metrics

import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.SocialPlayer

/**
 * CL events of the native social screens (player card, player rows and the actions taken on a
 * player); implemented by [SocialClImpl]. The web view's metrics are [SocialMetrics].
 */
interface SocialPlayerMetrics {
  fun logSocialActionSelected(
    profileUcid: String?,
    parentView: AppView?,
    view: AppView,
    player: SocialPlayer,
    action: SocialAction
  )

  fun logSocialPlayerCardPresented(profileUcid: String?, parentView: AppView, view: AppView, player: SocialPlayer)

  fun logSelectedEvent(parentView: AppView?, view: AppView)

  fun logSocialActionSelectedCancelled(profileUcid: String?, parentView: AppView, view: AppView, player: SocialPlayer)

  fun logSocialActionSelectedDismissed(profileUcid: String?, parentView: AppView, view: AppView, player: SocialPlayer)

  fun logSocialPlayerRowPresented(
    profileUcid: String?,
    parentView: AppView,
    playerList: GamePlayerList,
    index: Int,
    player: SocialPlayer
  )
}
