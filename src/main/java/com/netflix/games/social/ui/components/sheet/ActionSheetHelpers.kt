/*
 * Supplies the shared pieces of the social action sheets. One piece is a modal bottom sheet state
 * that opens straight to full height and refuses to hide while the current action load states
 * forbid it. Another animates the sheet closed and then runs a callback. The last is a
 * fixed-height placeholder with a centred spinner. The state takes a State holder, so its veto
 * reads the latest map each time a hide is attempted.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.games.social.ui.components.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.allowsSheetHiding
import com.netflix.hawkins.consumer.component.progress.CircularProgressIndicator
import com.netflix.hawkins.consumer.component.progress.ProgressIndicatorVariant
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because skipPartiallyExpanded is set, the sheet moves only between Expanded and Hidden. Only a
 * move to Hidden can be vetoed; every other target is accepted.
 */
@Composable
fun rememberActionSheetState(socialActions: State<ImmutableMap<SocialAction, LoadState<Unit>>?>) =
  rememberModalBottomSheetState(
    skipPartiallyExpanded = true,
    confirmValueChange = { sheetValue ->
      when (sheetValue) {
        // Whether the sheet may be hidden depends on the current actions load state
        SheetValue.Hidden -> socialActions.value.allowsSheetHiding()
        else -> true
      }
    },
  )

/**
 * onHidden runs from the launched job's completion handler. It fires once the hide animation ends,
 * but also if that job is cancelled or fails, so it does not prove the sheet reached Hidden.
 */
fun hideSheet(
  sheetState: SheetState,
  scope: CoroutineScope,
  onHidden: () -> Unit,
) {
  scope.launch {
    sheetState.hide()
  }.invokeOnCompletion {
    onHidden()
  }
}

@Composable
fun BoxWithConstraintsScope.ContentBox() {
  // Narrow layouts get a 180.dp box and layouts past the width threshold get 120.dp, with the
  // 56.dp spinner centred in both.
  val bottomSheetHeight = if (this.overWidthThreshold()) {
    // Wider layouts get a shorter box
    120.dp
  } else {
    180.dp
  }
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(bottomSheetHeight),
    contentAlignment = Alignment.TopStart,
  ) {
    CircularProgressIndicator(
      modifier = Modifier
        .size(56.dp)
        .align(Alignment.Center),
      variant = ProgressIndicatorVariant.Standard,
      strokeWidth = 2.dp,
    )
  }
}
