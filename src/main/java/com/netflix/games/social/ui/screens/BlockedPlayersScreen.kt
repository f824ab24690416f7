/*
 * Draws the blocked list from three flows: the observed MetricsState, showError, and the ids being
 * unblocked. The observed state starts as null, which shows the loader. A state with an empty list
 * shows the message, and any other state shows one row per BlockedPlayerItem. Row events go to the
 * view model's eventHandler, while the rows' analytics go to an EmptyClEventHandler.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.player.blocked.BlockedPlayerRow
import com.netflix.games.social.ui.components.list.MetricsState
import com.netflix.games.social.ui.e.BlockedPlayersViewModel
import com.netflix.games.social.ui.models.PlayerItem
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.TokenDefaults.typographyBodyMedium
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.model.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.model.HawkinsTypography
import com.netflix.hawkins.consumer.tokens.request.systemTextPrimaryOnStatic
import com.netflix.hawkins.consumer.tokens.request.systemTextSecondaryOnStatic
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import kotlinx.collections.immutable.persistentMapOf
import com.netflix.nfgsdk.R

/**
 * The blocked players list: a subtitle, then the blocked players (each with an unblock button),
 * a message when there are none, or a loader until the first list arrives. Errors of the view
 * model are shown in an [ErrorDialog].
 */
@Composable
fun BlockedPlayersScreen(
    viewModel: BlockedPlayersViewModel,
    modifier: Modifier = Modifier,
) {
    // Keyed on the view model, so observeState() runs once per view model. Calling it on each
    // recomposition would hand collectAsState a new flow, restarting collection and dropping the
    // state back to null.
    val states = remember(viewModel) { viewModel.observeState() }
    // Null until the flow first emits; the when below reads null as still loading.
    val state: MetricsState? by states.collectAsState(initial = null)
    val showError by viewModel.showError.collectAsState()
    // Ids of players whose unblock is in flight, checked per row below.
    val unblocking by viewModel.unblocking.collectAsState()
    val handler = viewModel.eventHandler

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .testTag("test_tag_blocked_players_screen"),
    ) {
        HawkinsText(
            text = stringResource(R.string.social_blocked_list_subtitle),
            color = HawkinsTokens.systemTextSecondaryOnStatic.toColor(),
            style = HawkinsTypography.typographyBodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
        )
        Spacer(modifier = Modifier.size(12.dp))

        val players = state?.views
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // Loader case: no MetricsState has arrived yet.
                players == null -> HawkinsLoader(modifier = Modifier.align(Alignment.Center))
                players.isEmpty() -> HawkinsText(
                    text = stringResource(R.string.social_blocked_list_empty_message),
                    color = HawkinsTokens.systemTextPrimaryOnStatic.toColor(),
                    style = HawkinsTypography.typographyBodyMedium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(12.dp)
                        .fillMaxWidth()
                        .testTag("test_tag_empty_blocked_players"),
                )
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Keys must be unique in a LazyColumn, so two items with the same id would
                    // throw. An item that is not a BlockedPlayerItem still takes a key but draws
                    // nothing.
                    items(players, key = { it.id }) { item ->
                        val player = (item as? PlayerItem.BlockedPlayerItem)?.socialPlayer ?: return@items
                        // An unblock in flight shows as the row's loading unblock action.
                        val actions = if (item.id in unblocking) persistentMapOf(SocialAction.UNBLOCK to ActionState.Loading) else null
                        // When the id is not being unblocked, actions is null rather than an empty
                        // map. The row's CL events from this screen go to an EmptyClEventHandler.
                        BlockedPlayerRow(player, actions, handler, EmptyClEventHandler(), viewModel.appView)
                    }
                }
            }
        }
    }

    // The dialog sits outside the Column, so it can show over any of the three list states,
    // including the loader.
    if (showError.showError) {
        ErrorDialog(
            onDismiss = { handler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.uiEventOnClose)) },
            errorCode = showError.errorCode,
        )
    }
}
