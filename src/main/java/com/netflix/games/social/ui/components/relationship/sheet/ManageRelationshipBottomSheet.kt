/*
 * Renders a bottom sheet for managing the relationship with one player: a header title, a
 * subtitle, a player card, an optional actions dropdown, and up to two buttons.
 * ManageRelationshipBottomSheet turns the player's UiState into these pieces and hands them to
 * UiStateBottomSheet, together with a skeleton for the loading state. The relationship decides
 * which actions appear, through getPrimarySocialAction, getSecondarySocialAction and
 * getDropdownActions. actionLabel and actionUiEvent turn each button action into text and a
 * view-model event. Taps send a UI event to viewModelDispatcher and a CL event to
 * viewModelEventHandler. Per-action progress comes back through actionStates and sets the loading
 * and success flags, and onFinishAfterEvent closes the sheet after a success or a dismiss.
 */
package com.netflix.games.social.ui.components.relationship.sheet

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.db.getDropdownActions
import com.netflix.games.social.db.getPrimarySocialAction
import com.netflix.games.social.db.getSecondarySocialAction
import com.netflix.games.social.logging.appViewFor
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.areActionsAvailable
import com.netflix.games.social.ui.areActionsEnabled
import com.netflix.games.social.ui.components.playercard.PlayerCard
import com.netflix.games.social.ui.events.relationship.RelationshipClEvent
import com.netflix.games.social.ui.events.relationship.RelationshipUiEvent
import com.netflix.games.social.ui.models.PlayerUiModel
import com.netflix.hawkins.consumer.component.bottomsheet.BottomSheetHeader
import com.netflix.hawkins.consumer.component.button.PrimaryButtonData
import com.netflix.hawkins.consumer.component.button.SecondaryButtonData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.BlockIcon
import com.netflix.hawkins.consumer.icons.RemoveFriendIcon
import com.netflix.hawkins.consumer.icons.ReportIcon
import com.netflix.hawkins.consumer.tokens.d.FunctionalSmallText
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.ImmutableMap

/**
 * Maps a button action to the event sent to viewModelDispatcher. INVITE_SENT returns null because
 * it has no event to send. BLOCK, REPORT and REMOVE_FRIEND return null here because the dropdown
 * in RelationshipSheetContent builds their events. The when has no else branch, so adding a
 * SocialAction constant will not compile until it is handled here.
 */
private fun actionUiEvent(action: SocialAction, playerId: String): RelationshipUiEvent? {
    return when (action) {
        SocialAction.INVITE -> RelationshipUiEvent.SendInvite(playerId)
        SocialAction.ACCEPT_INVITE -> RelationshipUiEvent.AcceptInvite(playerId)
        SocialAction.DECLINE_INVITE -> RelationshipUiEvent.DeclineInvite(playerId)
        SocialAction.UNBLOCK -> RelationshipUiEvent.Unblock(playerId)
        SocialAction.INVITE_SENT, SocialAction.BLOCK, SocialAction.REPORT, SocialAction.REMOVE_FRIEND -> null
    }
}

/**
 * A null label means no button data is built for that slot. INVITE_SENT is the one action with a
 * label but no event: its button data exists, but showPrimary or showSecondary stays false.
 */
private fun actionLabel(action: SocialAction, context: Context): String? {
    return when (action) {
        SocialAction.INVITE -> context.getString(R.string.social_player_card_send_friend_request_cta_button)
        SocialAction.INVITE_SENT -> context.getString(R.string.social_player_card_player_sent_request)
        SocialAction.ACCEPT_INVITE -> context.getString(R.string.social_accept_request_cta)
        SocialAction.DECLINE_INVITE -> context.getString(R.string.social_dismiss_request_cta)
        SocialAction.UNBLOCK -> context.getString(R.string.social_unblock_player_cta)
        SocialAction.BLOCK, SocialAction.REPORT, SocialAction.REMOVE_FRIEND -> null
    }
}

/**
 * Display the bottom sheet containing a player card and list of actions if applicable.
 *
 * @param uiState [UiState] containing UI data for the bottom sheet.
 * @param viewModelDispatcher [UiEventHandler] to handle UI events.
 * @param viewModelEventHandler [ClEventHandler] to handle CL events.
 * @param appView [AppView] for the bottom sheet.
 * @param actionStates [ImmutableMap] of action states to display social actions in particular states.
 * @param modifier [Modifier].
 * @param onFinishAfterEvent callback to close the sheet once a UI event is done processing.
 */
@Composable
fun ManageRelationshipBottomSheet(
    uiState: UiState<PlayerUiModel>,
    viewModelDispatcher: UiEventHandler,
    viewModelEventHandler: ClEventHandler,
    appView: AppView,
    actionStates: ImmutableMap<SocialAction, UiState<Unit>>?,
    modifier: Modifier = Modifier,
    onFinishAfterEvent: (Boolean, UiEvent?) -> Unit,
) {
    // While the state is Idle, nothing at all is emitted, not even the sheet or its loading
    // skeleton.
    if (uiState == UiState.Idle) return

    val context = LocalContext.current

    // Keyed on uiState, so SheetShown is logged once for each distinct state value that is a
    // Success. Loading or error states log nothing, and a new Success with different data logs
    // again.
    LaunchedEffect(uiState) {
        if (uiState is UiState.Success) {
            viewModelEventHandler.onClEvent(
                RelationshipClEvent.SheetShown(uiState.data, appView, appViewFor(uiState.data.relationship))
            )
        }
    }

    val sheetModifier = modifier.withTestTag("test_tag_manage_relationship_bottom_sheet")

    // Only a loaded player gets a header. BLOCKED has its own title. NONE, SUGGESTED,
    // INCOMING_INVITE and MUTUAL_INVITE share the send-request header. OUTGOING_INVITE and
    // CONNECTED share the friend title.
    val title: BottomSheetHeader.Title? = when (uiState) {
        is UiState.Success -> {
            val resId = when (uiState.data.relationship) {
                SocialRelationship.BLOCKED -> R.string.social_player_card_blocked_player_title
                SocialRelationship.NONE -> R.string.social_player_card_send_request_header
                SocialRelationship.SUGGESTED -> R.string.social_player_card_send_request_header
                SocialRelationship.INCOMING_INVITE -> R.string.social_player_card_send_request_header
                SocialRelationship.MUTUAL_INVITE -> R.string.social_player_card_send_request_header
                SocialRelationship.OUTGOING_INVITE -> R.string.social_player_card_friend_title
                SocialRelationship.CONNECTED -> R.string.social_player_card_friend_title
            }
            BottomSheetHeader.Title(stringResource(id = resId), BottomSheetHeader.TitleAlignment.Center)
        }
        else -> null
    }

    // Buttons are only built once the player has loaded.
    val buttons: RelationshipSheetButtons? = if (uiState !is UiState.Success) {
        null
    } else {
        val player = uiState.data

        // The relationship alone picks the primary action, so the same relationship always shows
        // the same primary button.
        val primaryAction = player.relationship.getPrimarySocialAction()
        val primaryLabel: String? = primaryAction?.let { actionLabel(it, context) }
        val primaryUiEvent = primaryAction?.let { actionUiEvent(it, player.playerId) }
        val primaryClEvent = primaryAction?.let {
            RelationshipClEvent.ActionSelected(player, it, appView, appViewFor(player.relationship))
        }
        // A null map or a missing entry counts as Idle. This way primaryState is null only when
        // there is no primary action. For example, with actionStates = {INVITE: Loading} and
        // INVITE as the primary action, primaryLoading is true, the label becomes "" and taps are
        // ignored.
        val primaryState: UiState<Unit>? = primaryAction?.let { actionStates?.get(it) ?: UiState.Idle }
        val primaryLoading = primaryState != null &&
            (primaryState == UiState.Loading || primaryState is UiState.Pending)
        val primarySucceeded = primaryState is UiState.Success
        // On success the sheet is closed and ActionCompleted is reported for this player and
        // action. This callback is handed to the buttons as the done handler.
        val onPrimarySucceeded: (() -> Unit)? = primaryAction?.let {
            { onFinishAfterEvent(true, RelationshipUiEvent.ActionCompleted(player.playerId, it)) }
        }

        // The secondary slot mirrors the primary one, step for step, using the secondary action
        // from the relationship.
        val secondaryAction = player.relationship.getSecondarySocialAction()
        val secondaryLabel: String? = secondaryAction?.let { actionLabel(it, context) }
        val secondaryUiEvent = secondaryAction?.let { actionUiEvent(it, player.playerId) }
        val secondaryClEvent = secondaryAction?.let {
            RelationshipClEvent.ActionSelected(player, it, appView, appViewFor(player.relationship))
        }
        // A missing entry again counts as Idle, so Loading or Pending on this action alone turns
        // the secondary button into its loading form.
        val secondaryState: UiState<Unit>? = secondaryAction?.let { actionStates?.get(it) ?: UiState.Idle }
        val secondaryLoading = secondaryState != null &&
            (secondaryState == UiState.Loading || secondaryState is UiState.Pending)
        val secondarySucceeded = secondaryState is UiState.Success
        val onSecondarySucceeded: (() -> Unit)? = secondaryAction?.let {
            { onFinishAfterEvent(true, RelationshipUiEvent.ActionCompleted(player.playerId, it)) }
        }

        val actionsEnabled = areActionsEnabled(actionStates) && areActionsAvailable(actionStates)

        // A loading action hides its label and ignores taps.
        val primaryButton = primaryLabel?.let { label ->
            PrimaryButtonData(
                if (primaryLoading) "" else label,
                onClick = {
                    if (!primaryLoading) {
                        // The view-model UI event is dispatched first, then the CL event is
                        // logged. Either one is skipped if the action produced none.
                        primaryUiEvent?.let { event -> viewModelDispatcher.onUiEvent(event) }
                        primaryClEvent?.let { event -> viewModelEventHandler.onClEvent(event) }
                    }
                },
            )
        }
        // A button needs an event to be shown. So INVITE_SENT, which has a label but no event,
        // yields button data with showPrimary false.
        val showPrimary = primaryUiEvent != null && actionsEnabled
        // This wraps the success callback in a fresh lambda. It stays null when there is no
        // primary action.
        val onPrimaryDone: (() -> Unit)? = onPrimarySucceeded?.let { callback -> { callback() } }

        // Same tap guard as the primary button: while loading, the label is blank and neither
        // event is sent.
        val secondaryButton = secondaryLabel?.let { label ->
            SecondaryButtonData(
                if (secondaryLoading) "" else label,
                {
                    // This check is made at tap time against the value captured during this
                    // composition.
                    if (!secondaryLoading) {
                        secondaryUiEvent?.let { event -> viewModelDispatcher.onUiEvent(event) }
                        secondaryClEvent?.let { event -> viewModelEventHandler.onClEvent(event) }
                    }
                },
            )
        }
        val showSecondary = secondaryUiEvent != null && actionsEnabled
        val onSecondaryDone: (() -> Unit)? = onSecondarySucceeded?.let { callback -> { callback() } }

        // The arguments are positional. Each slot passes button data, shown, loading, succeeded
        // and done callback. The last argument becomes false once the primary action has
        // succeeded.
        RelationshipSheetButtons(
            primaryButton,
            showPrimary,
            primaryLoading,
            primarySucceeded,
            onPrimaryDone,
            secondaryButton,
            showSecondary,
            secondaryLoading,
            secondarySucceeded,
            onSecondaryDone,
            !primarySucceeded,
        )
    }

    // This is passed to UiStateBottomSheet as its enabled flag.
    val sheetEnabled = areActionsEnabled(actionStates)

    // The content lambda receives the loaded player. The dismiss lambda, the enabled flag and the
    // skeleton cover the other states.
    UiStateBottomSheet(
        uiState,
        { player ->
            RelationshipSheetContent(
                player,
                actionStates,
                viewModelDispatcher,
                viewModelEventHandler,
                appView,
                onFinishAfterEvent,
            )
        },
        sheetModifier,
        title,
        buttons,
        {
            // SheetDismissed is logged only when a player was loaded. The sheet is closed with
            // true and no event in every state.
            if (uiState is UiState.Success) {
                val player = uiState.data
                viewModelEventHandler.onClEvent(
                    RelationshipClEvent.SheetDismissed(player, appView, appViewFor(player.relationship))
                )
            }
            onFinishAfterEvent(true, null)
        },
        sheetEnabled,
        loadingContent = { RelationshipSheetSkeleton() },
    )
}

/**
 * Builds the body for a loaded player. It shows the subtitle, then the player card, with the
 * dropdown laid over the card's top-end corner. The dropdown items are built from the
 * relationship's dropdown actions.
 */
@Composable
private fun RelationshipSheetContent(
    player: PlayerUiModel,
    actionStates: ImmutableMap<SocialAction, UiState<Unit>>?,
    viewModelDispatcher: UiEventHandler,
    viewModelEventHandler: ClEventHandler,
    appView: AppView,
    onFinishAfterEvent: (Boolean, UiEvent?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // BLOCKED, OUTGOING_INVITE and CONNECTED get no subtitle. NONE and SUGGESTED get the
        // add-friend text. INCOMING_INVITE and MUTUAL_INVITE get the incoming-invite text.
        val subtitleRes: Int? = when (player.relationship) {
            SocialRelationship.BLOCKED -> null
            SocialRelationship.OUTGOING_INVITE -> null
            SocialRelationship.CONNECTED -> null
            SocialRelationship.NONE -> R.string.social_player_card_add_friend_subtitle
            SocialRelationship.SUGGESTED -> R.string.social_player_card_add_friend_subtitle
            SocialRelationship.INCOMING_INVITE -> R.string.social_player_card_incoming_invite_body
            SocialRelationship.MUTUAL_INVITE -> R.string.social_player_card_incoming_invite_body
        }
        if (subtitleRes != null) {
            // minLines = 2 keeps the subtitle at least two lines tall.
            HawkinsText(
                str = stringResource(id = subtitleRes),
                style = FunctionalSmallText,
                textAlign = TextAlign.Center,
                minLines = 2,
            )
            // The gap is added only together with a subtitle, so sheets without one start straight
            // at the card.
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The Box lets the card and the dropdown share one area. The card is centred, and the
        // dropdown is aligned to the top-end corner below.
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            PlayerCard(player, Modifier.align(Alignment.TopCenter).fillMaxWidth())

            // Computed once and reused as the current view in every dropdown item's events.
            val currentAppView = appViewFor(player.relationship)
            val dropdownItems = ArrayList<DropdownActionItem>()
            // Only REMOVE_FRIEND, BLOCK, UNBLOCK and REPORT produce items, in the order
            // getDropdownActions returns them. Any other action is skipped by the else branch,
            // because those are handled by the buttons.
            for (action in player.relationship.getDropdownActions()) {
                when (action) {
                    SocialAction.REMOVE_FRIEND -> dropdownItems.add(
                        DropdownActionItem(
                            SocialAction.REMOVE_FRIEND,
                            R.string.social_player_card_remove_friend_action,
                            RemoveFriendIcon,
                            RelationshipUiEvent.RemoveFriend(player.playerId),
                            RelationshipClEvent.ActionSelected(
                                player,
                                SocialAction.REMOVE_FRIEND,
                                appView,
                                currentAppView,
                            ),
                        )
                    )
                    // BLOCK and REPORT log a NavigateToView CL event to the block or report view
                    // instead of ActionSelected. Their UI event carries the whole player plus the
                    // current view, not just the id.
                    SocialAction.BLOCK -> dropdownItems.add(
                        DropdownActionItem(
                            SocialAction.BLOCK,
                            R.string.social_player_card_block_action,
                            BlockIcon,
                            RelationshipUiEvent.Block(player, currentAppView),
                            RelationshipClEvent.NavigateToView(currentAppView, AppView.blockPlayer),
                            true,
                            false,
                        )
                    )
                    // UNBLOCK passes isLoading = false explicitly.
                    SocialAction.UNBLOCK -> dropdownItems.add(
                        DropdownActionItem(
                            SocialAction.UNBLOCK,
                            R.string.social_player_card_unblock_action,
                            BlockIcon,
                            RelationshipUiEvent.Unblock(player.playerId),
                            RelationshipClEvent.ActionSelected(
                                player,
                                SocialAction.UNBLOCK,
                                appView,
                                currentAppView,
                            ),
                            isLoading = false,
                        )
                    )
                    // REPORT is built the same way as BLOCK, with its own label, icon, UI event
                    // and target view.
                    SocialAction.REPORT -> dropdownItems.add(
                        DropdownActionItem(
                            SocialAction.REPORT,
                            R.string.social_player_card_report_action,
                            ReportIcon,
                            RelationshipUiEvent.Report(player, currentAppView),
                            RelationshipClEvent.NavigateToView(currentAppView, AppView.reportPlayer),
                            true,
                            false,
                        )
                    )
                    else -> Unit
                }
            }
            // With no matching actions, no dropdown is drawn.
            if (dropdownItems.isNotEmpty()) {
                val dropdownModifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .withTestTag("test_tag_manage_relationship_bottom_sheet_dropdown")
                // The dropdown gets the same actionStates, handlers and onFinishAfterEvent as the
                // buttons, plus the current view from the relationship.
                RelationshipActionsDropdown(
                    player.playerId,
                    actionStates,
                    dropdownItems,
                    viewModelDispatcher,
                    viewModelEventHandler,
                    appViewFor(player.relationship),
                    dropdownModifier,
                    onFinishAfterEvent,
                )
            }
        }
    }
}
