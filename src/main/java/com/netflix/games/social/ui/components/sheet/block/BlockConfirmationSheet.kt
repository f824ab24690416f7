/*
 * Renders a bottom sheet that asks the user to confirm blocking a player, or to unblock one who is
 * already blocked, and routes button and dismiss actions to the supplied handlers.
 * BlockConfirmationSheet reads the sheet's UiState and stores whether the player is blocked in the
 * file-level isBlocked flag. It then logs analytics events, builds the title and buttons, and
 * hands them with the content lambda to SocialBottomSheet. The private content composables and
 * onConfirmClick read that same flag instead of taking it as a parameter, so they rely on
 * BlockConfirmationSheet having assigned it first.
 */
package com.netflix.games.social.ui.components.sheet.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.logging.gameSdkType
import com.netflix.games.social.metrics.DismissMetrics
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.isPendingStateInProgress
import com.netflix.games.social.ui.isPendingStatePresent
import com.netflix.games.social.ui.models.PlayerModel
import com.netflix.games.social.ui.sheet.block.BlockClEvent
import com.netflix.games.social.ui.sheet.block.BlockUiEvent
import com.netflix.hawkins.consumer.component.bottomsheet.BottomSheetHeader
import com.netflix.hawkins.consumer.component.button.PrimaryButton
import com.netflix.hawkins.consumer.component.button.SecondaryButton
import com.netflix.hawkins.consumer.component.icon.IconToken
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.color.SubtitleColor
import com.netflix.hawkins.consumer.tokens.typography.ItemColumnTypography
import com.netflix.hawkins.consumer.tokens.typography.ItemRowTypography
import com.netflix.hawkins.consumer.tokens.typography.SubtitleTypography
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * Data for icon items in bottom sheet
 */
private val blockedItems =
    listOf(
        SheetItem(iconRes = IconToken.IconBlocked, textRes = R.string.social_block_education_info_already_blocked),
        SheetItem(iconRes = IconToken.IconInfo, textRes = R.string.social_block_education_info_2),
    )

/**
 * Items shown when the player is not yet blocked. The blocked list above drops the shield item and
 * swaps the first text, so a blocked sheet shows two items and a default sheet three.
 */
private val defaultItems =
    listOf(
        SheetItem(iconRes = IconToken.IconBlocked, textRes = R.string.social_block_education_info_1),
        SheetItem(iconRes = IconToken.IconInfo, textRes = R.string.social_block_education_info_2),
        SheetItem(iconRes = IconToken.IconShield, textRes = R.string.social_block_education_info_3),
    )

/**
 * Chooses the layout from the width of the enclosing BoxWithConstraints scope. Both layouts show
 * the same items and subtitle and differ only in arrangement and spacing.
 */
@Composable
private fun BlockSheetContent(scope: BoxWithConstraintsScope) {
    // Display wide content if scope is over threshold, otherwise compact content
    if (scope.overBottomSheetWidthThreshold()) WideSheetContent() else SheetContent()
}

@Composable
private fun SheetContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // Icon items
        Column(
            verticalArrangement =
                Arrangement.spacedBy(
                    8.dp,
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The list is chosen from the file-level isBlocked flag, so it reflects the value
            // assigned by the latest composition of BlockConfirmationSheet, not a parameter.
            val relevantItems = if (isBlocked) blockedItems else defaultItems
            // Each item fills the full width, so items stack one per line in the compact layout.
            relevantItems.forEach { item ->
                SheetItemRow(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        SheetSubtitle()
    }
}

@Composable
private fun WideSheetContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // Because each child has weight(1f), every item gets an equal share of the row: a third
        // each in the default case, or half each in the blocked case.
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            val relevantItems = if (isBlocked) blockedItems else defaultItems
            relevantItems.forEach { item ->
                SheetItemColumn(
                    item = item,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        Spacer(modifier = Modifier.height(18.dp))
        SheetSubtitle()
    }
}

@Composable
private fun SheetSubtitle() {
    // The subtitle appears only in the default block case. A blocked sheet ends after its items,
    // though the spacer above this call is still drawn.
    if (!isBlocked) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.social_block_sheet_subtitle),
            color = SubtitleColor,
            style = SubtitleTypography,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

/**
 * Vertical tile for the wide layout: icon above centered text, which may run to four lines,
 * against three in the row form.
 */
@Composable
private fun SheetItemColumn(
    item: SheetItem,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so the text next to it carries
        // the meaning for accessibility services.
        Image(
            painter = painterResource(item.iconRes.resId),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            text = stringResource(item.textRes),
            style = ItemColumnTypography,
            textAlign = TextAlign.Center,
            maxLines = 4,
        )
    }
}

/**
 * Horizontal item for the compact layout: icon at the start, followed by vertically centered text
 * capped at three lines.
 */
@Composable
private fun SheetItemRow(
    item: SheetItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(item.iconRes.resId),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            text = stringResource(item.textRes),
            style = ItemRowTypography,
            textAlign = TextAlign.Start,
            maxLines = 3,
        )
    }
}

// Cache the blocked state
private var isBlocked: Boolean = false

/**
 * Idle renders nothing, and Success supplies the player and the buttons. Any other state still
 * reaches SocialBottomSheet, but with no title, no buttons, and a null model passed to the dismiss
 * handler.
 */
@Composable
fun BlockConfirmationSheet(
    appViewSheetState: Pair<AppView, UiState<PlayerModel>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionsPendingStates: ImmutableMap<SocialAction, UiState<Unit>>?,
    bottomSheetController: (Boolean, BlockUiEvent?) -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetDismissMetrics: DismissMetrics? = null,
) {
    // screenId is forwarded as the screen of every CL event this sheet sends.
    val (screenId, sheetState) = appViewSheetState
    // Exit early if sheet is closed
    if (sheetState == UiState.Idle) return

    val context = LocalContext.current
    // model is null for any non-Success state, which makes isBlocked false, so loading or error
    // states show the default block content.
    val model = (sheetState as? UiState.Success)?.data
    // Assigned on every composition before any child content composes, because the layouts and
    // onConfirmClick read this shared flag. A later composition for another player overwrites it.
    isBlocked = model?.relationship == SocialRelationship.BLOCKED

    // Log Error if the player is already blocked
    if (isBlocked) LaunchedEffect(appViewSheetState) {
        // The effect is keyed to appViewSheetState, so the error is logged once each time the pair
        // changes to a blocked player, not on every recomposition.
        val errorDetails =
            ErrorDetails(
                "SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED",
                StatusCode.SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED.getValue().toString(),
                true,
                null,
                null,
            )
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.socialApi,
                null,
                errorDetails,
                null,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    // Log that the sheet is shown
    LaunchedEffect(appViewSheetState) {
        // Nothing is logged while the state has no data. Since the effect key is the whole pair,
        // the shown event fires again once the state turns to Success.
        model?.also {
            clEventHandler.onClEvent(BlockClEvent.SheetShown(it, screenId, AppView.blockPlayer))
        }
    }

    val testTagModifier = modifier.withTestTag("test_tag_block_confirmation_bottom_sheet")

    // The title stays null until a player model exists. After that it switches between the unblock
    // and block titles on isBlocked and is centered.
    val bottomSheetTitle =
        model?.let {
            if (isBlocked) {
                context.getString(R.string.social_player_card_blocked_player_title)
            } else {
                context.getString(R.string.social_block_player_sheet_title)
            }
        }?.let { title ->
            BottomSheetHeader.Title(title, BottomSheetHeader.TitleAlignment.Center)
        }

    val bottomSheetButtons =
        if (sheetState is UiState.Success) {
            val player = sheetState.data
            // The action follows the blocked flag, and its pending state is looked up under that
            // action. A missing map or a missing entry counts as Idle.
            val action = if (isBlocked) SocialAction.UNBLOCK else SocialAction.BLOCK
            val pendingState = actionsPendingStates?.get(action) ?: UiState.Idle
            // Loading and any Progress count as in flight. For example, a Success entry for BLOCK
            // makes isActionSucceeded true and isActionLoading false.
            val isActionLoading = pendingState == UiState.Loading || pendingState is UiState.Progress
            val isActionSucceeded = pendingState is UiState.Success
            // Unlike the two flags above, this is computed from the whole map rather than the
            // entry for this action.
            val isPendingStateActive =
                actionsPendingStates.isPendingStatePresent() && actionsPendingStates.isPendingStateInProgress()

            val primaryActionText =
                if (isBlocked) {
                    context.getString(R.string.social_player_card_unblock_action)
                } else {
                    context.getString(R.string.social_block)
                }

            // The click handler rechecks isBlocked when the click happens, inside onConfirmClick,
            // rather than reusing this composition's text choice.
            val primaryButton =
                PrimaryButton(
                    text = primaryActionText,
                    onClick = {
                        onConfirmClick(
                            uiEventHandler = uiEventHandler,
                            model = player,
                            clEventHandler = clEventHandler,
                            screenId = screenId,
                        )
                    },
                )

            val secondaryButton =
                SecondaryButton(
                    text = context.getString(R.string.social_action_cancel),
                    onClick = {
                        onCancelClick(
                            bottomSheetController = bottomSheetController,
                            bottomSheetDismissMetrics = bottomSheetDismissMetrics,
                            model = player,
                            clEventHandler = clEventHandler,
                            screenId = screenId,
                        )
                    },
                )

            // The success lambda handed to SheetButtons asks the controller to dismiss by default
            // unless the metrics say otherwise. It passes ActionSucceeded with the action derived
            // again from isBlocked.
            SheetButtons(
                primaryButton,
                isPendingStateActive,
                isActionLoading,
                isActionSucceeded,
                {
                    bottomSheetController(
                        bottomSheetDismissMetrics?.dismissOnSuccess ?: true,
                        BlockUiEvent.ActionSucceeded(
                            player.playerId,
                            if (isBlocked) SocialAction.UNBLOCK else SocialAction.BLOCK,
                        ),
                    )
                },
                secondaryButton,
                isPendingStateActive,
                secondaryButtonEnabled = !isActionSucceeded,
            )
        } else {
            null
        }

    // Computed from the full map, with null allowed, and passed to the sheet separately from the
    // button-level flags.
    val isBottomSheetPending = actionsPendingStates.isPendingStatePresent()
    // The same BlockSheetContent lambda serves as both the main and the placeholder content, so a
    // non-Success state shows the default block items.
    SocialBottomSheet(
        sheetState,
        { _ -> BlockSheetContent(scope = this) },
        testTagModifier,
        bottomSheetTitle,
        bottomSheetButtons,
        {
            onSheetDismissed(
                model = model,
                bottomSheetController = bottomSheetController,
                bottomSheetDismissMetrics = bottomSheetDismissMetrics,
                clEventHandler = clEventHandler,
                screenId = screenId,
            )
        },
        isBottomSheetPending,
        placeholderContent = { BlockSheetContent(scope = this) },
    )
}

/**
 * Sends Unblock or Block with the player's id to the UI handler first, then logs ActionClicked
 * with the matching action. The unblock path targets unblockButton and the block path targets
 * blockPlayer.
 */
private fun onConfirmClick(
    uiEventHandler: UiEventHandler,
    model: PlayerModel,
    clEventHandler: ClEventHandler,
    screenId: AppView,
) {
    if (isBlocked) {
        uiEventHandler.onUiEvent(
            BlockUiEvent.Unblock(model.playerId),
        )
        clEventHandler.onClEvent(
            BlockClEvent.ActionClicked(
                model = model,
                action = SocialAction.UNBLOCK,
                screenId = screenId,
                targetId = AppView.unblockButton,
            ),
        )
    } else {
        uiEventHandler.onUiEvent(
            BlockUiEvent.Block(model.playerId),
        )
        clEventHandler.onClEvent(
            BlockClEvent.ActionClicked(
                model = model,
                action = SocialAction.BLOCK,
                screenId = screenId,
                targetId = AppView.blockPlayer,
            ),
        )
    }
}

/**
 * When dismissOnCancel is true, cancel asks the controller for a default dismiss with no event.
 * Otherwise it passes false with CancelBlock carrying the player's id, and null metrics also take
 * this path. The click event is logged after the controller call in both cases.
 */
private fun onCancelClick(
    bottomSheetController: (dismissDefault: Boolean, pendingEvent: BlockUiEvent?) -> Unit,
    bottomSheetDismissMetrics: DismissMetrics?,
    model: PlayerModel,
    clEventHandler: ClEventHandler,
    screenId: AppView,
) {
    if (bottomSheetDismissMetrics?.dismissOnCancel == true) {
        bottomSheetController(true, null)
    } else {
        bottomSheetController(false, BlockUiEvent.CancelBlock(model.playerId))
    }
    clEventHandler.onClEvent(
        BlockClEvent.CancelClicked(model, screenId, AppView.blockPlayer),
    )
}

/**
 * Logs the dismissal only when a model exists, then calls the controller with no pending event in
 * every case. dismissOnClose sets the flag, and null metrics mean true.
 */
private fun onSheetDismissed(
    model: PlayerModel?,
    bottomSheetController: (dismissDefault: Boolean, pendingEvent: BlockUiEvent?) -> Unit,
    bottomSheetDismissMetrics: DismissMetrics?,
    clEventHandler: ClEventHandler,
    screenId: AppView,
) {
    model?.also {
        clEventHandler.onClEvent(BlockClEvent.SheetDismissed(it, screenId, AppView.blockPlayer))
    }
    bottomSheetController(bottomSheetDismissMetrics?.dismissOnClose ?: true, null)
}
