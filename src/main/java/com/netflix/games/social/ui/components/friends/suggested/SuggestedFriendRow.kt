/*
 * Renders one suggested friend as a row with the friend's details on the left and, on the right,
 * either an invite button or a spinner, depending on the INVITE entry in the actions map. Tapping
 * the row reports a row click. Tapping the invite button sets a remembered flag and sends click
 * and metrics events. A LaunchedEffect keyed on that flag and on the actions map reports the sent
 * invite once INVITE turns Success, which is only possible after the flag was set by a click.
 */
package com.netflix.games.social.ui.components.friends.suggested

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
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.actionState
import com.netflix.games.social.ui.isLoading
import com.netflix.games.social.ui.components.friends.FriendInfo
import com.netflix.games.social.ui.events.friends.FriendUiEvents
import com.netflix.games.social.ui.events.friends.SuggestedFriendEvents
import com.netflix.games.social.ui.models.FriendState
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.spinner.HawkinsSpinner
import com.netflix.hawkins.consumer.component.spinner.SpinnerStyle
import com.netflix.hawkins.consumer.icons.AddFriendIcon
import com.netflix.hawkins.consumer.tokens.colors.RowBackgroundColor
import com.netflix.hawkins.consumer.tokens.colors.SpinnerBackgroundColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag

import kotlinx.collections.immutable.ImmutableMap

/**
 * A Composable that displays the suggested friend with a button to add to a friend list.
 */
@Composable
public fun SuggestedFriendRow(friend: FriendState, actions: ImmutableMap<SocialAction, ActionState<Unit>>?, uiHandler: UiEventHandler, clHandler: ClEventHandler, view: AppView, modifier: Modifier = Modifier) {
    // Set to true by the invite button and kept across recompositions; reset once the invite is reported.
    val entryComponentClicked = remember { mutableStateOf(false) }
    // Once the invite was clicked and has succeeded, report it to the UI handler.
    LaunchedEffect(key1 = entryComponentClicked.wasClicked(), key2 = actions) {
        // This guard stops a Success that arrives without a click from this row from being
        // reported. The flag is reset after reporting, so a later change to actions while INVITE
        // is Success does not report again.
        if (entryComponentClicked.value) {
            // Only Success counts here; any other state leaves the flag set, so the effect runs
            // again when a new actions map arrives and can report then.
            if (actions?.actionState(SocialAction.INVITE) is ActionState.Success) {
                // Clearing the flag changes key1, which relaunches the effect, but the guard then
                // fails, so InviteSent is sent once per click.
                entryComponentClicked.value = false
                uiHandler.onUiEvent(FriendUiEvents.InviteSent(friend.metrics(), SocialAction.INVITE))
            }
        }
    }
    // The padding is applied before clip and background, so the 4dp vertical gap stays outside the
    // rounded background. Placing clickable after the clip keeps the press indication inside the
    // rounded shape.
    val boxModifier = modifier
        .fillMaxWidth()
        .padding(
            vertical = 4.dp
        )
        .clip(RoundedCornerShape(8.dp))
        .background(resolveColor(RowBackgroundColor))
        .clickable {
            // The whole row is tappable, separately from the invite button inside it.
            uiHandler.onRowClick(friend)
        }
        .withTestTag("test_tag_suggested_friend_row")
    // FriendInfo takes all width left over, which pushes the button or spinner to the trailing
    // edge.
    Row(modifier = boxModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, content = {
        FriendInfo(friend = friend, modifier = Modifier.weight(1f))
        val actionState =
            actions?.get(SocialAction.INVITE) ?: ActionState.Unknown
        if (actionState != ActionState.Pending && actionState !is ActionState.Loading) {
            // The button shows for every INVITE state except Pending and Loading, including
            // Success and the Unknown fallback used when the map is null or has no INVITE key.
            HawkinsButton(
                type = HawkinsButtonType.Secondary,
                onClick = {
                    clHandler.onInviteClick(friend = friend, view = view, uiHandler = uiHandler, entryComponentClicked = entryComponentClicked)
                },
                icon = AddFriendIcon,
                contentDescription = "Invite friend",
                modifier = Modifier.padding(12.dp),
                size = HawkinsButtonSize.Small,
                isLoading = actions.isLoading()
            )
        } else {
            // The spinner replaces the button while INVITE is Pending or Loading, so the invite
            // cannot be clicked again then; it is a 32dp circle with a 6dp inset around the
            // spinner.
            HawkinsSpinner(
                modifier = Modifier
                    .padding(12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(resolveColor(SpinnerBackgroundColor))
                    .padding(6.dp),
                size = SpinnerStyle.Standard,
                thickness = 2.dp
            )
        }
    })
}

/**
 * Sends a RowClicked UI event built from the friend's metrics.
 */
private fun UiEventHandler.onRowClick(friend: FriendState) {
    onUiEvent(FriendUiEvents.RowClicked(friend.metrics()))
}

/**
 * Reading value during composition subscribes to the flag, so every flip changes the effect's key
 * and relaunches it.
 */
private fun MutableState<Boolean>.wasClicked() = value

/**
 * Sets the flag before anything is sent, so a Success that follows the click is seen as
 * click-driven, then sends the invite click event for this page and the add-friend icon button,
 * and a metrics event flagged true.
 */
private fun ClEventHandler.onInviteClick(friend: FriendState, view: AppView, uiHandler: UiEventHandler, entryComponentClicked: MutableState<Boolean>) {
    entryComponentClicked.value = true
    onClEvent(SuggestedFriendEvents.InviteClicked(friendState = friend, socialAction = SocialAction.INVITE, pageName = view, elementName = AppView.addFriendIconButton))
    uiHandler.onUiEvent(FriendUiEvents.MetricsCollected(friend.metrics(), true))
}
