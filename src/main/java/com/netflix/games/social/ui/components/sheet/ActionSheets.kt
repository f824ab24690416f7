/*
 * Shows the social action sheet for one loaded profile and routes its closing paths back to the
 * caller. SocialActionSheet picks that profile's entry from a map of per-profile action load
 * states and wraps it in a State read by both the hide veto and ColumnContent. Actions chosen
 * inside the content go through hideSheetAndClose, which animates the sheet away before reporting
 * Close with the action taken. An outside dismiss logs an event and reports Close at once.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.games.social.ui.components.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialTheming
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.sheet.content.ActionSheetContent
import com.netflix.games.social.ui.events.sheet.SheetClEvent
import com.netflix.games.social.ui.events.sheet.SheetUiEvent
import com.netflix.games.social.ui.models.SocialProfile
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * The Close event is emitted only from the hide job's completion, so it follows the animation
 * instead of racing it.
 */
private fun hideSheetAndClose(
  sheetState: SheetState,
  scope: CoroutineScope,
  onUiEventHandler: UiEventHandler,
  close: Boolean,
  actionTaken: SheetUiEvent?,
) {
  hideSheet(sheetState, scope) {
    onUiEventHandler.onUiEvent(SheetUiEvent.Close(close, actionTaken))
  }
}

@Composable
private fun ColumnScope.ColumnContent(
  socialState: Pair<AppView, LoadState<SocialProfile>>,
  onUiEventHandler: UiEventHandler,
  onClEventHandler: ClEventHandler,
  actionsLoadStateFlow: State<ImmutableMap<SocialAction, LoadState<Unit>>?>,
  theme: SocialTheming.Theme?,
  sheetState: SheetState,
  scope: CoroutineScope,
) {
  // Reading actionsLoadStateFlow.value here ties this content's recomposition to changes in the
  // current profile's action map.
  ActionSheetContent(
    socialState = socialState,
    onUiEventHandler = onUiEventHandler,
    onClEventHandler = onClEventHandler,
    actionsLoadState = actionsLoadStateFlow.value,
    onSheetEvent = { close, actionTaken ->
      hideSheetAndClose(sheetState, scope, onUiEventHandler, close, actionTaken)
    },
    theme = theme
  )
}

@Composable
fun SocialActionSheet(
  socialState: Pair<AppView, LoadState<SocialProfile>>,
  onUiEventHandler: UiEventHandler,
  onClEventHandler: ClEventHandler,
  actionsLoadState: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
  scope: CoroutineScope,
  modifier: Modifier = Modifier,
  theme: SocialTheming.Theme? = null,
) {
  val (appView, recommendationState) = socialState
  // Loading renders nothing at all and Loaded yields the profile. Any other state leaves it null,
  // so the sheet still shows, but no profile lookup or Dismissed event happens.
  val renderedProfileId = when (recommendationState) {
    is LoadState.Loading -> return
    is LoadState.Loaded -> recommendationState.data
    else -> null
  }

  // rememberUpdatedState keeps one State whose value is replaced on each recomposition. A profile
  // with no entry in the map gives null.
  val actionsLoadStateFlow = rememberUpdatedState(renderedProfileId?.profileId()?.let {
    actionsLoadState[it]
  })
  val sheetState = rememberActionSheetState(socialActions = actionsLoadStateFlow)
  ActionBottomSheet(
    onDismissRequest = {
      if (renderedProfileId != null) {
        onClEventHandler.onClEvent(
          SheetClEvent.Dismissed(renderedProfileId, appView, AppView.blockPlayer)
        )
      }
      onUiEventHandler.onUiEvent(SheetUiEvent.Close(close = true))
    },
    sheetState = sheetState,
    modifier = modifier,
    actionsLoadState = actionsLoadStateFlow.value,
    content = {
      return@ActionBottomSheet ColumnContent(
        socialState = socialState,
        onUiEventHandler = onUiEventHandler,
        onClEventHandler = onClEventHandler,
        actionsLoadStateFlow = actionsLoadStateFlow,
        theme = theme,
        sheetState = sheetState,
        scope = scope,
      )
    },
  )
}
