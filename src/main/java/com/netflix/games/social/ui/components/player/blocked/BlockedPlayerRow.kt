/*
 * Shows one blocked player as a rounded row with avatar and name, plus an unblock button. Tapping
 * the button marks a pending click, then sends an unblock UI event and a click-tracking event. A
 * LaunchedEffect keyed on that flag and on the action map turns a later UNBLOCK Failure into an
 * ActionFailed event. Tapping the row opens the profile, but only for non-guest users.
 */
package com.netflix.games.social.ui.components.player.blocked

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.components.player.SocialAvatarNameRow
import com.netflix.games.social.ui.events.player.PlayerClEvent
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.hasPendingAction
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.games.social.ui.stateFor
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.tokens.background.BackgroundSecondary
import com.netflix.hawkins.consumer.tokens.color.toColor
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.ImmutableMap

/**
 * The flag is set before either event is sent, so that a Failure state arriving afterwards is
 * already watched by the effect in BlockedPlayerRow.
 */
private fun onUnblockClick(handler: UiEventHandler, profile: PlayerProfile, clEventHandler: ClEventHandler, currentApp: AppView, isPendingClick: MutableState<Boolean>) {
    isPendingClick.value = true
    handler.onUiEvent(PlayerUiEvent.UnblockPlayer(profile.id))
    // Tags the click with the current screen and the unblock button view so the tracking event
    // names where the unblock came from.
    clEventHandler.onClEvent(PlayerClEvent.ActionClicked(profile, SocialAction.UNBLOCK, currentApp, AppView.unblockButton))
}

/**
 * The row tap forwards only the profile id; whether it fires is decided by the guest check in
 * BlockedPlayerRow.
 */
private fun dispatchRowClick(handler: UiEventHandler, profile: PlayerProfile) {
    handler.onUiEvent(PlayerUiEvent.OpenProfile(profile.id))
}

@Composable
fun BlockedPlayerRow(
    profile: PlayerProfile,
    actions: ImmutableMap<SocialAction, out ActionState<Unit>>?,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    currentApp: AppView,
    modifier: Modifier = Modifier, sdkAuthRepository: SdkAuthRepository = SdkAuthRepository()
) {
    // The flag is remembered across recompositions and starts false, so a Failure already in the
    // map before any tap sends no ActionFailed.
    val isPendingClick = remember { mutableStateOf(false) }
    // Reports a failed unblock once the user has tapped the button.
    LaunchedEffect(isPendingClick.value, actions) {
        // The effect re-runs whenever the flag or the map changes; for example, a tap followed by
        // the map moving UNBLOCK to Failure sends one ActionFailed for this profile.
        if (isPendingClick.value && actions?.stateFor(SocialAction.UNBLOCK) is ActionState.Failure) {
            handler.onUiEvent(PlayerUiEvent.ActionFailed(profile.id, SocialAction.UNBLOCK))
        }
    }

    // Clipping comes before the background, so the secondary colour and the click ripple follow
    // the 8 dp corners.
    val shape = RoundedCornerShape(Dp(8f))
    Row(modifier = modifier
        .fillMaxWidth()
        .withTestTag("test_tag_blocked_player_row")
        .padding(vertical = Dp(4f))
        .clip(shape)
        .background(BackgroundSecondary.toColor())
        .then(if (sdkAuthRepository.userType != UserType.GUEST) { Modifier.clickable(onClick = { dispatchRowClick(handler, profile) })
        } else { Modifier }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the avatar and name all the leftover width, which pushes the button to
        // the end of the row.
        SocialAvatarNameRow(profile, Modifier.weight(1f))
        // A null map or a missing UNBLOCK entry counts as Idle, which leaves the button enabled.
        val unblockState = actions?.get(SocialAction.UNBLOCK) ?: ActionState.Idle
        // Loading and Success disable the button, while Idle and Failure keep it enabled so the
        // user can try again.
        val isDisabled = (unblockState == ActionState.Loading || unblockState is ActionState.Success)
        // The spinner comes from hasPendingAction on the map, which is separate from the
        // UNBLOCK-only disabled check. retainSizeOnSpinner stops the button from changing width
        // while it loads.
        ActionButton(
            uiModifier = Modifier.padding(horizontal = Dp(6f)),
            actionString = stringResource(R.string.social_unblock_player_cta),
            buttonType = HawkinsButtonType.Secondary,
            buttonSize = HawkinsButtonSize.Standard,
            loading = actions.hasPendingAction(),
            disabled = isDisabled,
            properties = ActionButtonProperties(
                retainSizeOnSpinner = true
            ),
            onClick = { onUnblockClick(handler, profile, clEventHandler, currentApp, isPendingClick) }
        )
    }
}
