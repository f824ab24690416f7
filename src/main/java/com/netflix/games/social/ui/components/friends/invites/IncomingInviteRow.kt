/*
 * Shows one incoming friend invite as a tappable row with decline and accept buttons, and turns
 * taps into UI and analytics events. On every recomposition, IncomingInviteRow reads
 * pendingActionsMap to pick, for each action, either its button or a loader. A click helper sets a
 * remembered flag, logs a CL event, then sends the UI event. Two LaunchedEffects, keyed on each
 * flag and the map, wait for that action to reach Failure and report it with HandleActionResult.
 * Tapping the row elsewhere only sends RowClicked with the invite id.
 */
package com.netflix.games.social.ui.components.friends.invites

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.actionStateFor
import com.netflix.games.social.ui.areActionsEnabled
import com.netflix.games.social.ui.components.friends.InviteDetails
import com.netflix.games.social.ui.events.invites.InviteClEvent
import com.netflix.games.social.ui.events.invites.InviteUiEvent
import com.netflix.games.social.ui.models.FriendInvite
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.loader.HawkinsLoaderSize
import com.netflix.hawkins.consumer.icons.AcceptIcon
import com.netflix.hawkins.consumer.icons.DismissIcon
import com.netflix.hawkins.consumer.tokens.colors.LoaderBackgroundColor
import com.netflix.hawkins.consumer.tokens.colors.RowBackgroundColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.ImmutableMap

@Composable
fun IncomingInviteRow(
    invite: FriendInvite,
    pendingActionsMap: ImmutableMap<SocialAction, ActionState<Unit>>?,
    eventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    clAppView: AppView,
    modifier: Modifier = Modifier
) {
    // Only onDeclineClick writes this flag, and it stays true for the rest of this composition.
    // Until the first decline click, a Failure in the map is not reported, so failures from
    // actions started elsewhere are ignored here.
    val declineAnimationState = remember { mutableStateOf(false) }
    // Once decline was clicked, report a failed decline back to the event handler
    LaunchedEffect(declineAnimationState.value, pendingActionsMap) {
        if (declineAnimationState.value) {
            // A null map makes the let yield null, which is not a Failure, so nothing is sent. The
            // effect restarts whenever a new map instance arrives, so each new map that still
            // holds a decline Failure sends HandleActionResult again.
            if (pendingActionsMap?.let { actionStateFor(it, SocialAction.DECLINE_INVITE) } is ActionState.Failure) {
                eventHandler.onUiEvent(InviteUiEvent.HandleActionResult(invite.id, SocialAction.DECLINE_INVITE))
            }
        }
    }

    val acceptAnimationState = remember { mutableStateOf(false) }
    // Once accept was clicked, report a failed accept back to the event handler
    LaunchedEffect(acceptAnimationState.value, pendingActionsMap) {
        if (acceptAnimationState.value) {
            if (pendingActionsMap?.let { actionStateFor(it, SocialAction.ACCEPT_INVITE) } is ActionState.Failure) {
                eventHandler.onUiEvent(InviteUiEvent.HandleActionResult(invite.id, SocialAction.ACCEPT_INVITE))
            }
        }
    }

    // Padding comes before clip and background, so the 4dp vertical gap stays outside the rounded
    // background. Clip comes before clickable, so the press ripple keeps the 8dp corners.
    Row(
        modifier
            .fillMaxWidth()
            .testTag("incomingInviteRow")
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(resolveColor(RowBackgroundColor))
            .clickable { onRowClick(eventHandler, invite) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the details all width the buttons leave, which pushes both buttons to
        // the row's end.
        InviteDetails(invite, modifier = Modifier.weight(1f))

        // A null map or a missing key falls back to Idle and shows the button. Loading and Success
        // swap in a loader. Failure keeps the button, so the user can retry.
        val declineRequestState = pendingActionsMap?.get(SocialAction.DECLINE_INVITE) ?: ActionState.Idle
        if (declineRequestState != ActionState.Loading &&
            declineRequestState !is ActionState.Success
        ) {
            // Both buttons take their enabled flag from the same areActionsEnabled call, so they
            // enable or disable together.
            HawkinsButton(
                HawkinsButtonType.Secondary,
                icon = DismissIcon,
                modifier =
                Modifier.padding(
                    horizontal = 6.dp,
                    vertical = 12.dp
                ),
                size = HawkinsButtonSize.Small,
                text =
                stringResource(
                    id = R.string.social_dismiss_request_cta
                ),
                enabled = areActionsEnabled(pendingActionsMap),
                onClick = {
                    onDeclineClick(
                        clEventHandler,
                        invite,
                        clAppView,
                        eventHandler,
                        declineAnimationState
                    )
                }
            )
        } else {
            // The outer padding matches the button's, so the swap keeps the spacing. The 32dp
            // circle minus 6dp inner padding on each side leaves 20dp for the spinner.
            HawkinsLoader(
                modifier =
                Modifier
                    .padding(horizontal = 6.dp, vertical = 12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(resolveColor(LoaderBackgroundColor))
                    .padding(6.dp),
                loaderSize = HawkinsLoaderSize.Standard,
                stroke = 2.dp
            )
        }

        // The accept side follows the same rule: Idle or Failure shows the button, while Loading
        // or Success shows a loader.
        val acceptRequestState = pendingActionsMap?.get(SocialAction.ACCEPT_INVITE) ?: ActionState.Idle
        if (acceptRequestState != ActionState.Loading &&
            acceptRequestState !is ActionState.Success
        ) {
            // The 12dp end padding, against 6dp between the buttons, sets the margin from the
            // row's rounded right edge.
            HawkinsButton(
                HawkinsButtonType.Secondary,
                icon = AcceptIcon,
                modifier =
                Modifier.padding(
                    start = 6.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                ),
                size = HawkinsButtonSize.Small,
                text =
                stringResource(
                    id = R.string.social_accept_request_cta
                ),
                enabled = areActionsEnabled(pendingActionsMap),
                onClick = {
                    onAcceptClick(
                        clEventHandler,
                        invite,
                        clAppView,
                        eventHandler,
                        acceptAnimationState
                    )
                }
            )
        } else {
            // This padding matches the accept button's exactly, so the row does not shift when the
            // loader replaces it.
            HawkinsLoader(
                modifier =
                Modifier
                    .padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(resolveColor(LoaderBackgroundColor))
                    .padding(6.dp),
                loaderSize = HawkinsLoaderSize.Standard,
                stroke = 2.dp
            )
        }
    }
}

/**
 * Sends only the invite id. Navigation or any other result is left to the handler.
 */
private fun onRowClick(
    eventHandler: UiEventHandler,
    invite: FriendInvite
) {
    eventHandler.onUiEvent(InviteUiEvent.RowClicked(invite.id))
}

private fun onDeclineClick(
    clEventHandler: ClEventHandler,
    invite: FriendInvite,
    clAppView: AppView,
    eventHandler: UiEventHandler,
    declineAnimationState: MutableState<Boolean>
) {
    // Setting the flag arms the decline failure effect in IncomingInviteRow. Because the flag
    // lives in remembered state, the effect restarts with the new key.
    declineAnimationState.value = true
    // The analytics event carries the whole invite, the screen's AppView and the specific
    // icon-button AppView, while the UI event below carries only the id.
    clEventHandler.onClEvent(InviteClEvent.ActionClicked(invite, SocialAction.DECLINE_INVITE, clAppView, AppView.declineFriendIconButton))
    eventHandler.onUiEvent(InviteUiEvent.DeclineInvite(invite.id, true))
}

private fun onAcceptClick(
    clEventHandler: ClEventHandler,
    invite: FriendInvite,
    clAppView: AppView,
    eventHandler: UiEventHandler,
    acceptAnimationState: MutableState<Boolean>
) {
    // Arms the accept failure effect the same way the decline flag does. The CL event and the UI
    // event then follow in the same order as for decline.
    acceptAnimationState.value = true
    clEventHandler.onClEvent(InviteClEvent.ActionClicked(invite, SocialAction.ACCEPT_INVITE, clAppView, AppView.acceptFriendIconButton))
    eventHandler.onUiEvent(InviteUiEvent.AcceptInvite(invite.id, true))
}
