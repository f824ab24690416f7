/*
 * Turns social-screen interactions into client logging events and sends each one through the
 * injected logger, with a debug line written after it. Every method that takes a profileUcid first
 * checks it: a null value logs an error and returns. Otherwise the player is converted with
 * toSocialDbRecord and the event is stamped with the current gamePlaySessionId from
 * NetflixPlatformProvider. The only state is loggedRowKeys, which only the row-presented method
 * reads; it lasts as long as the instance, and nothing here removes keys from it.
 */
package com.netflix.games.social.metrics

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.SocialActionSelected
import com.netflix.cl.model.event.discrete.game.SocialPlayerCardPresented
import com.netflix.cl.model.event.discrete.game.SocialPlayerRowPresented
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * [ClLogger] based implementation of [SocialMetrics]
 */
class SocialClImpl(
  private val logger: ClLogger = ClLoggerImpl()
) : SocialPlayerMetrics {
  // Keys of players whose row has already been logged, so each row is logged only once
  private val loggedRowKeys = mutableSetOf<String>()

  /**
   * Each social action is mapped to a CommandValue; if the mapping gives a command, one
   * SocialActionSelected event carrying that command is logged.
   */
  override fun logSocialActionSelected(
    profileUcid: String?,
    parentView: AppView?,
    view: AppView,
    player: SocialPlayer,
    action: SocialAction
  ) {
    // A record can't be built without the profile id, so the method returns before any event is
    // created.
    if (profileUcid == null) {
      Log.e(TAG, "logSocialActionSelected: profileUcid is null")
      return
    }
    player.toSocialDbRecord(profileUcid).let {
      when (action) {
        SocialAction.BLOCK -> CommandValue.BlockPlayerCommand
        SocialAction.UNBLOCK -> CommandValue.UnblockPlayerCommand
        SocialAction.INVITE -> CommandValue.SendFriendRequestCommand
        SocialAction.ACCEPT_INVITE -> CommandValue.AcceptFriendRequestCommand
        SocialAction.DECLINE_INVITE -> CommandValue.DeclineFriendRequestCommand
        SocialAction.REPORT -> CommandValue.ReportPlayerCommand
        SocialAction.REMOVE_FRIEND -> CommandValue.RemoveFriendCommand
        // INVITE_SENT has no command, so the following ?.let is skipped and only the error log
        // after the elvis runs.
        SocialAction.INVITE_SENT -> null
      }?.let { commandValue ->
        logger.log(
          SocialActionSelected(
            gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId,
            socialPlayer = it,
            view = view,
            parentView = parentView,
            command = commandValue,
          )
        )
        Log.d(
          TAG,
          "logSocialActionSelected() called with: profileUcid = $profileUcid, parentView = $parentView, socialsPlayer = $player, " +
            "command = $commandValue, "
        )
      } ?: Log.e(TAG, "logSocialActionSelected: command value for social action ($action) is missing")
    }
  }

  /**
   * The event's view field receives parentView, and the card's own view goes into contentAppView,
   * so the arguments are not passed through under the same names.
   */
  override fun logSocialPlayerCardPresented(
    profileUcid: String?,
    parentView: AppView,
    view: AppView,
    player: SocialPlayer
  ) {
    if (profileUcid == null) {
      Log.e(TAG, "logSocialPlayerCardPresented: profileUcid is null")
      return
    }
    player.toSocialDbRecord(profileUcid).let {
      logger.log(
        SocialPlayerCardPresented(
          gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId,
          view = parentView,
          socialPlayer = it,
          contentAppView = view
        )
      )
      Log.d(
        TAG,
        "logSocialPlayerCardPresented() called with: profileUcid = $profileUcid, parentView = $parentView, " +
          "socialPlayerCardPresented = $player, " +
          "appView = $view"
      )
    }
  }

  /**
   * Takes no player or profile id, so it needs no null guard; it always logs a plain Selected
   * event with SelectCommand.
   */
  override fun logSelectedEvent(parentView: AppView?, view: AppView) {
    logger.log(
      Selected(
        view = view,
        parentView = parentView,
        command = CommandValue.SelectCommand
      )
    )
    Log.d(TAG, "logSelectedEvent() called with: view = $view, ")
  }

  /**
   * Reuses the SocialActionSelected event type, marked as a cancel by CancelCommand instead of an
   * action command.
   */
  override fun logSocialActionSelectedCancelled(
    profileUcid: String?,
    parentView: AppView,
    view: AppView,
    player: SocialPlayer
  ) {
    if (profileUcid == null) {
      Log.e(TAG, "logSocialActionSelectedCancelled: profileUcid is null")
      return
    }
    player.toSocialDbRecord(profileUcid).let {
      logger.log(
        SocialActionSelected(
          gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId,
          socialPlayer = it,
          view = view,
          parentView = parentView,
          command = CommandValue.CancelCommand
        )
      )
      Log.d(
        TAG,
        "logSocialActionSelectedCancelled() called with: profileUcid = $profileUcid, parentView = $parentView, socialsPlayer = $player, "
      )
    }
  }

  /**
   * Same shape as the cancel case, but with CloseCommand; the debug text calls it Closed.
   */
  override fun logSocialActionSelectedDismissed(
    profileUcid: String?,
    parentView: AppView,
    view: AppView,
    player: SocialPlayer
  ) {
    if (profileUcid == null) {
      Log.e(TAG, "logSocialActionSelectedDismissed: profileUcid is null")
      return
    }
    player.toSocialDbRecord(profileUcid).let {
      logger.log(
        SocialActionSelected(
          gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId,
          socialPlayer = it,
          view = view,
          parentView = parentView,
          command = CommandValue.CloseCommand
        )
      )
      Log.d(
        TAG,
        "logSocialActionSelectedClosed() called with: profileUcid = $profileUcid, parentView = $parentView, socialsPlayer = $player, "
      )
    }
  }

  override fun logSocialPlayerRowPresented(
    profileUcid: String?,
    parentView: AppView,
    playerList: GamePlayerList,
    index: Int,
    player: SocialPlayer
  ) {
    // This check runs before the key is recorded, so a call with a null id doesn't use up the
    // player's one allowed row log.
    if (profileUcid == null) {
      Log.e(TAG, "logSocialPlayerRowPresented: profileUcid is null")
      return
    }
    // Set.add returns true only for a key not already present, so the first call for a player logs
    // and later calls with the same key log nothing, even with a different index or list. The int
    // index is passed as a double, so row 3 is sent as 3.0.
    if (loggedRowKeys.add(player.playerKey())) {
      player.toSocialDbRecord(profileUcid).let {
        logger.log(
          SocialPlayerRowPresented(
            gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId,
            gamePlayers = playerList,
            rowIndex = index.toDouble(),
            socialPlayer = it,
            view = parentView,
          )
        )
        Log.d(
          TAG,
          "logSocialPlayerRowPresented() called with: profileUcid = $profileUcid, view = $parentView, row = $index, " +
            "socialsPlayer = $player, "
        )
      }
    }
  }

  /**
   * TAG labels every Log.d and Log.e call in this class.
   */
  companion object {
    const val TAG = "SocialClImpl"
  }
}
