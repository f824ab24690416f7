/*
 * Draws the find friends screen from six flows of the view model: loading, offline, error,
 * validation state, the found player and the ids already invited. The validation state drives two
 * things. It sets what the search field shows, and it decides whether the found player's row
 * appears. Offline replaces the search area. It also wins over the error dialog and the spinner,
 * which are drawn over the column in the same box. The invite button calls the view model's
 * sendInvite with the found player's id.
 */
package com.netflix.games.social.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SearchState
import com.netflix.games.social.ui.ValidationState
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.header.SocialTopBar
import com.netflix.games.social.ui.components.search.SearchByHandle
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModel
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinner
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Collects the view model's state and renders the search by game handle, with the found player
 * and the button that sends a friend invite.
 */
@Composable
fun FindFriendsScreen(viewModel: FindFriendsViewModel, modifier: Modifier = Modifier) {
    // Each flow is collected only while the lifecycle is at least STARTED.
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val isOffline by viewModel.isOffline.collectAsStateWithLifecycle()
    val error by viewModel.showError.collectAsStateWithLifecycle()
    val validity by viewModel.validity.collectAsStateWithLifecycle()
    val foundPlayer by viewModel.foundPlayer.collectAsStateWithLifecycle()
    val invited by viewModel.invitedPlayers.collectAsStateWithLifecycle()
    // The same handler goes to the top bar and to the search field, so both deliver their events
    // to the view model through it.
    val handler = viewModel.uiEventHandler()

    // Later children of a Box draw on top of earlier ones, so the overlays below cover the column
    // rather than pushing it down.
    Box(modifier = modifier.fillMaxSize().withTestTag("test_tag_find_friends_screen")) {
        Column(
            modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
            verticalArrangement = Arrangement.Top,
        ) {
            SocialTopBar(stringResource(R.string.social_add_friends_screen_title), handler)
            // While offline only the top bar is composed. The search field and result leave the
            // composition, and anything they remembered is lost when they return.
            if (!isOffline) {
                // The search field shows only whether a search runs or failed, not the player.
                val fieldState = when (val state = validity) {
                    is ValidationState.Invalid -> SearchState.Failed(state.error)
                    // The when is an expression, so it must cover every ValidationState case;
                    // adding a state there needs a branch here too.
                    ValidationState.Loading -> SearchState.Searching
                    ValidationState.Idle -> SearchState.Idle
                }
                SearchByHandle(handler, fieldState, Modifier.padding(horizontal = 12.dp))
                // A found player shows only while validity is Idle. If player P was found and a
                // new search starts, validity is Loading, so P is hidden. If that search then
                // fails, validity is Invalid and P stays hidden.
                foundPlayer?.takeIf { validity == ValidationState.Idle }?.let { player ->
                    FoundPlayer(player, player.id in invited) { viewModel.sendInvite(player.id) }
                }
            }
        }

        // One overlay at a time, in priority order: offline, then error, then loading.
        if (isOffline) {
            // The hint is padded by the same safe drawing insets as the column, so it centres
            // within the same area.
            Box(
                modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing),
                contentAlignment = Alignment.Center,
            ) {
                OfflineHintFullScreen()
            }
        } else if (error.showError) {
            // On close, the error's own uiEventOnClose goes back through the handler, so the view
            // model decides what follows the dismissal.
            ErrorDialog(
                { handler.onUiEvent(BaseUiEvent.CloseErrorDialog(error.uiEventOnClose)) },
                errorCode = error.errorCode,
            )
        } else if (isLoading) {
            // The spinner is reached only when online with no error showing, and it covers the
            // whole box while isLoading is true.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                HawkinsLoadingSpinner()
            }
        }
    }
}

/**
 * The found player's handle and, while the player can be invited, the add-friend button; once an
 * invite is out (sent here or before) the button shows the request as sent.
 */
@Composable
private fun FoundPlayer(player: SocialPlayer, invited: Boolean, onInvite: () -> Unit) {
    // With SpaceBetween and the text weighted to 1f, the handle takes the width left over and the
    // button sits at the row's end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // A player with a null handle still gets a row, with empty text.
        HawkinsText(
            text = player.handle.orEmpty(),
            color = PrimaryTextColor,
            style = BodyTypography,
            modifier = Modifier.weight(1f),
        )
        // Either source marks the invite as out: the id in the view model's invited set, or the
        // player's relationship being OUTGOING_INVITE.
        if (invited || player.socialRelationship == SocialRelationship.OUTGOING_INVITE) {
            // The empty onClick together with enabled false makes this button a label only.
            HawkinsButton(
                text = stringResource(R.string.social_player_card_player_sent_request),
                onClick = {},
                enabled = false,
            )
        } else if (player.socialRelationship == SocialRelationship.NONE ||
            player.socialRelationship == SocialRelationship.SUGGESTED
        ) {
            // Only NONE and SUGGESTED offer the invite. Any other relationship with no invite out
            // gets no button, just the handle.
            HawkinsButton(
                text = stringResource(R.string.social_player_card_send_request_header),
                onClick = onInvite,
                modifier = Modifier.withTestTag("test_tag_find_friends_send_request"),
            )
        }
    }
}
