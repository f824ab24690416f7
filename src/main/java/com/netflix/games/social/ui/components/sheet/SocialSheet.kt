/*
 * Shows the bottom sheet of social actions for one player and renders nothing while that player is
 * loading. It looks up the player's action states by player id and passes them to both the sheet
 * and its content. Dismissal takes one of two paths. The sheet's own dismiss callback logs a click
 * event and then sends the UI dismiss event. A dismissal requested by the content hides the sheet
 * through the coroutine scope first.
 */
package com.netflix.games.social.ui.components.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialUi
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.sheet.actions.SocialActionsSheetContent
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.socialslist.events.SocialsListClEvent
import com.netflix.games.social.ui.socialslist.events.SocialsListUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom sheet with the social actions of the player in [pair]. Nothing is shown while the
 * player is still loading.
 */
@Composable
fun SocialSheet(
  pair: Pair<AppView, UiState<SocialPlayer>>,
  uiEventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
  actionsByPlayerId: ImmutableMap<String, ImmutableMap<SocialAction, UiState<Unit>>>,
  scope: CoroutineScope,
  modifier: Modifier = Modifier,
  options: SocialUi.Options? = null,
) {
  val (view, playerState) = pair
  if (playerState is UiState.Loading) return
  // Any state that is neither Loading nor Success leaves the player null, so the action lookup
  // yields null and no click event is logged on dismiss.
  val player = if (playerState is UiState.Success) playerState.data else null
  // rememberUpdatedState keeps one State object across recompositions while its value follows the
  // latest lookup, so the sheet state is built from a stable reference.
  val actions = rememberUpdatedState(player?.playerId?.let { playerId -> actionsByPlayerId[playerId] })
  val sheetState = rememberSocialSheetState(actions)

  SocialActionsBottomSheet(
    actions.value,
    {
      if (player != null) {
        clEventHandler.onClEvent(SocialsListClEvent.SheetDismissed(player, view, AppView.reportPlayer))
      }
      // This path always passes true as the end-of-flow flag, unlike the content path, which
      // forwards the flag it is given.
      uiEventHandler.onUiEvent(SocialsListUiEvent.DismissBottomSheet(true))
    },
    modifier,
    sheetState,
  ) {
    SocialActionsSheetContent(
      pair,
      actions.value,
      uiEventHandler,
      clEventHandler,
      { endOfFlow, event ->
        // Hide the sheet first, then report the dismissal
        hideSocialSheet(sheetState, scope) {
          uiEventHandler.onUiEvent(SocialsListUiEvent.DismissBottomSheet(endOfFlow, event))
        }
      },
      options = options,
    )
  }
}
