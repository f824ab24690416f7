/*
 * Draws the in-game social dialog from the view model's state flow, recomposing on each new state.
 * The body shows a spinner while the player loads, an error when loading failed, and otherwise the
 * player card or a block or report confirmation chosen by the state's content. Every button calls
 * back into the view model, which owns the loading, the action in flight and the end of the flow.
 * The screen keeps no state of its own except the report's two checkboxes.
 */
package com.netflix.games.social

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.InGameSocialViewModel.Content
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.nfgsdk.R

/**
 * The in-game social dialog the view model shows: the player card, or the block or report
 * confirmation. [endOfFlowOverrideParams] (the confirmation flows) make close, a succeeded primary
 * action and the secondary action end the flow; without it the card handles them itself.
 */
@Composable
fun InGameSocialScreen(
    confirmationView: InGameSocialViewModel,
    endOfFlowOverrideParams: InGameSocialActivity.EndOfFlowOverrideParams?,
) {
    val state by confirmationView.uiState.collectAsState()
    // With no override params all three flags are false, so the view model decides for itself
    // whether close, success or cancel ends the flow or returns to the player card.
    val closeEnds = endOfFlowOverrideParams?.closeClick == true
    val successEnds = endOfFlowOverrideParams?.primaryActionSuccess == true
    val secondaryEnds = endOfFlowOverrideParams?.secondaryActionClick == true
    Surface(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = MaterialTheme.shapes.large,
    ) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Null whenever the player is not loaded yet, loading failed (Idle) or the state is
            // still the initial one, so the branches below need only this one check.
            val player = (state.player as? UiState.Success)?.data
            when {
                state.player == UiState.Loading ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                // Reached when loading failed or nothing has been opened yet; the view model then
                // leaves the player Idle with an error code set.
                player == null -> Text(stringResource(R.string.error_try_again_later))
                else -> when (state.content) {
                    // Actions are enabled only while no action is in flight; this mirrors
                    // runAction, which also ignores a second action while one is pending.
                    Content.SOCIAL_PLAYER -> PlayerCard(player, state.pendingAction == null, confirmationView)
                    Content.BLOCK_CONFIRMATION -> BlockConfirmation(
                        player, state.pendingAction == null,
                        onConfirm = { confirmationView.confirmBlock(successEnds) },
                        onCancel = { confirmationView.cancelConfirmation(secondaryEnds) },
                    )
                    Content.REPORT_CONFIRMATION -> ReportConfirmation(
                        player, state.pendingAction == null,
                        onConfirm = { handle, behavior -> confirmationView.confirmReport(handle, behavior, successEnds) },
                        onCancel = { confirmationView.cancelConfirmation(secondaryEnds) },
                    )
                    // Content is null only in the initial state, before any open call; the player
                    // is then Idle too, so the error text above shows instead.
                    null -> Unit
                }
            }
            // A failed load already shows its error through the branch above, so this line shows
            // only errors from a failed action on a loaded player.
            if (player != null && state.errorCode != null) {
                Text(stringResource(R.string.error_try_again_later), color = MaterialTheme.colorScheme.error)
            }
            // The close button is shown in every state, including loading and error; on the player
            // card it always ends the flow, while on a confirmation it goes back to the card
            // unless the flow is marked to end.
            TextButton(onClick = { confirmationView.close(closeEnds) }, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.accessibility_close_button))
            }
        }
    }
}

@Composable
private fun PlayerHeader(player: SocialPlayer) {
    // Players without a handle are shown by their id.
    Text(player.handle ?: player.id, style = MaterialTheme.typography.titleLarge)
    // The game title appears only while the player is Available; a title present on an unavailable
    // player is not shown.
    player.presenceAppTitle?.takeIf { player.status == Availability.Available }?.let {
        Text(stringResource(R.string.social_player_card_title_presence_game_evidence, it))
    }
}

/** The player with the relationship actions their relationship allows, and block and report. */
@Composable
private fun PlayerCard(player: SocialPlayer, enabled: Boolean, viewModel: InGameSocialViewModel) {
    PlayerHeader(player)
    // Each relationship gets its own actions: strangers and suggestions can be invited, incoming
    // or mutual invites accepted or declined, friends removed; outgoing invites and blocked
    // players get text only.
    when (player.socialRelationship) {
        SocialRelationship.NONE, SocialRelationship.SUGGESTED -> {
            Text(stringResource(R.string.social_player_card_add_friend_subtitle))
            Button(onClick = viewModel::sendInvite, enabled = enabled) {
                Text(stringResource(R.string.social_player_card_send_friend_request_cta_button))
            }
        }
        SocialRelationship.OUTGOING_INVITE -> Text(stringResource(R.string.social_player_card_player_sent_request))
        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> {
            Text(stringResource(R.string.social_player_card_incoming_invite_body))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = viewModel::acceptInvite, enabled = enabled) {
                    Text(stringResource(R.string.social_accept_request_cta))
                }
                TextButton(onClick = viewModel::declineInvite, enabled = enabled) {
                    Text(stringResource(R.string.social_dismiss_request_cta))
                }
            }
        }
        SocialRelationship.CONNECTED -> {
            Text(stringResource(R.string.social_player_card_friend_title))
            TextButton(onClick = viewModel::removeFriend, enabled = enabled) {
                Text(stringResource(R.string.social_player_card_remove_friend_action))
            }
        }
        SocialRelationship.BLOCKED -> Text(stringResource(R.string.social_player_card_blocked_player_title))
    }
    // Block and report are offered for every relationship, including blocked players, where the
    // first button flips to unblock.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        val blocked = player.socialRelationship == SocialRelationship.BLOCKED
        // confirmationContext() is read when the button is clicked, while the card is shown, so it
        // yields returnToPlayer = true and cancelling the confirmation comes back to this card.
        TextButton(
            onClick = { viewModel.openBlockConfirmation(player.id, viewModel.confirmationContext()) },
            enabled = enabled,
        ) {
            Text(stringResource(if (blocked) R.string.social_player_card_unblock_action else R.string.social_player_card_block_action))
        }
        TextButton(
            onClick = { viewModel.openReportConfirmation(player.id, viewModel.confirmationContext()) },
            enabled = enabled,
        ) {
            Text(stringResource(R.string.social_player_card_report_action))
        }
    }
}

@Composable
private fun BlockConfirmation(player: SocialPlayer, enabled: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Whether the player is already blocked decides both the texts here and, in confirmBlock,
    // whether the confirm button blocks or unblocks.
    val blocked = player.socialRelationship == SocialRelationship.BLOCKED
    Text(
        stringResource(if (blocked) R.string.social_player_card_blocked_player_title else R.string.social_block_player_sheet_title),
        style = MaterialTheme.typography.titleLarge,
    )
    PlayerHeader(player)
    // An already blocked player gets the short explanation; an unblocked one gets the full block
    // education and the sheet subtitle.
    if (blocked) {
        Text(stringResource(R.string.social_block_education_info_already_blocked))
        Text(stringResource(R.string.social_block_education_info_2))
    } else {
        Text(stringResource(R.string.social_block_education_info_1))
        Text(stringResource(R.string.social_block_education_info_2))
        Text(stringResource(R.string.social_block_education_info_3))
        Text(stringResource(R.string.social_block_sheet_subtitle))
    }
    ConfirmButtons(
        confirmText = stringResource(if (blocked) R.string.social_player_card_unblock_action else R.string.social_block),
        enabled = enabled,
        onConfirm = onConfirm,
        onCancel = onCancel,
    )
}

/** The report is sent once at least one reason is chosen. */
@Composable
private fun ReportConfirmation(
    player: SocialPlayer,
    enabled: Boolean,
    onConfirm: (inappropriateHandle: Boolean, inappropriateBehavior: Boolean) -> Unit,
    onCancel: () -> Unit,
) {
    // rememberSaveable keeps the chosen reasons when the activity is recreated, for example on
    // rotation, instead of clearing them.
    var inappropriateHandle by rememberSaveable { mutableStateOf(false) }
    var inappropriateBehavior by rememberSaveable { mutableStateOf(false) }
    Text(stringResource(R.string.social_report_player_sheet_title), style = MaterialTheme.typography.titleLarge)
    PlayerHeader(player)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = inappropriateHandle, onCheckedChange = { inappropriateHandle = it }, enabled = enabled)
        Text(stringResource(R.string.social_report_option_inappropriate_handle))
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = inappropriateBehavior, onCheckedChange = { inappropriateBehavior = it }, enabled = enabled)
        Text(stringResource(R.string.social_report_option_inappropriate_behavior))
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Passes both reasons on; confirmReport adds the loaded player's handle, or an empty one
        // when the player has none.
        Button(
            onClick = { onConfirm(inappropriateHandle, inappropriateBehavior) },
            enabled = enabled && (inappropriateHandle || inappropriateBehavior),
        ) {
            Text(stringResource(R.string.social_player_card_report_action))
        }
        TextButton(onClick = onCancel, enabled = enabled) {
            Text(stringResource(R.string.social_action_cancel))
        }
    }
}

@Composable
private fun ConfirmButtons(confirmText: String, enabled: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onConfirm, enabled = enabled) {
            Text(confirmText)
        }
        TextButton(onClick = onCancel, enabled = enabled) {
            Text(stringResource(R.string.social_action_cancel))
        }
    }
}
