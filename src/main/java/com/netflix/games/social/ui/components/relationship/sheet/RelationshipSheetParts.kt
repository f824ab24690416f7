package com.netflix.games.social.ui.components.relationship.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.SocialsContent
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.relationship.menu.ManageRelationshipSheet
import com.netflix.games.social.ui.components.relationship.menu.RelationshipMenuItem
import com.netflix.games.social.ui.components.sheet.ContentBox
import com.netflix.games.social.ui.components.sheet.actions.BottomSheetActions
import com.netflix.games.social.ui.components.sheet.actions.SocialBottomSheetDropdownAction
import com.netflix.games.social.ui.components.sheet.bottomsheet.SocialsBottomSheet
import com.netflix.games.social.ui.models.PlayerUiModel
import com.netflix.hawkins.consumer.component.bottomsheet.BottomSheetHeader
import com.netflix.hawkins.consumer.component.sheet.HawkinsSheet
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

/** The player's id ([PlayerUiModel.id]). */
internal val PlayerUiModel.playerId: String get() = id

/** The player's relationship to the user ([PlayerUiModel.socialRelationship]). */
internal val PlayerUiModel.relationship: SocialRelationship get() = socialRelationship

/** The sheet's name for its two buttons and their states, [BottomSheetActions]. */
internal typealias RelationshipSheetButtons = BottomSheetActions

/** The sheet's name for an item of its dropdown, [SocialBottomSheetDropdownAction]. */
internal typealias DropdownActionItem = SocialBottomSheetDropdownAction

/**
 * A dropdown item whose tap does not close the sheet when [isLoading] is false (the sixth value,
 * [SocialBottomSheetDropdownAction.dismissBottomSheetOnClicked]).
 */
internal fun DropdownActionItem(
    socialAction: SocialAction,
    textStringRes: Int,
    icon: HawkinsIcon,
    uiEvent: UiEvent,
    clEvent: ClEvent?,
    isLoading: Boolean,
): DropdownActionItem = SocialBottomSheetDropdownAction(socialAction, textStringRes, icon, uiEvent, clEvent, isLoading)

/**
 * The sheet's dropdown: the manage-relationship menu [ManageRelationshipSheet] of [playerId] over
 * [items], with the sheet's action states as the menu's.
 */
@Composable
internal fun RelationshipActionsDropdown(
    playerId: String,
    actionStates: ImmutableMap<SocialAction, UiState<Unit>>?,
    items: List<RelationshipMenuItem>,
    uiHandler: UiEventHandler,
    clHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier,
    onFinishAfterEvent: (Boolean, UiEvent?) -> Unit,
) {
    ManageRelationshipSheet(
        playerId,
        actionStates?.mapValues { (_, state) -> state.toActionState() }?.toImmutableMap(),
        items,
        uiHandler,
        clHandler,
        view,
        modifier,
        onFinishAfterEvent,
    )
}

/** The menu's state of a sheet action: Progress counts as Loading, the rest keep their name. */
private fun UiState<Unit>.toActionState(): ActionState<Unit> =
    when (this) {
        UiState.Idle -> ActionState.Idle
        UiState.Loading, UiState.Progress -> ActionState.Loading
        UiState.Pending -> ActionState.Pending
        is UiState.Success -> ActionState.Success(data)
    }

/** The sheet's placeholder while the player loads: the loader box [ContentBox]. */
@Composable
internal fun BoxWithConstraintsScope.RelationshipSheetSkeleton() {
    ContentBox()
}

/**
 * A modal sheet over [SocialsBottomSheet]: the loaded player shows through [content], anything
 * else through [loadingContent]; [title] heads it and [buttons] close it. While not [enabled] the
 * sheet cannot be swiped away and its close button is off; [onDismiss] runs on a dismiss.
 */
@Composable
internal fun UiStateBottomSheet(
    uiState: UiState<PlayerUiModel>,
    content: @Composable BoxWithConstraintsScope.(PlayerUiModel) -> Unit,
    modifier: Modifier,
    title: BottomSheetHeader.Title?,
    buttons: RelationshipSheetButtons?,
    onDismiss: () -> Unit,
    enabled: Boolean,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // The veto reads the latest value, so a sheet state remembered once follows enabled.
    val canHide = rememberUpdatedState(enabled)
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { value -> value != SheetValue.Hidden || canHide.value },
    )
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        SocialsBottomSheet(
            content = if (uiState is UiState.Success) SocialsContent.Content(uiState.data) else SocialsContent.Loading,
            modelContent = content,
            modifier = modifier,
            header = title?.let {
                HawkinsSheet.SheetHeader(
                    it.title,
                    when (it.alignment) {
                        BottomSheetHeader.TitleAlignment.Start -> HawkinsSheet.SheetAlignment.Start
                        BottomSheetHeader.TitleAlignment.Center -> HawkinsSheet.SheetAlignment.Center
                    },
                )
            },
            action = buttons,
            onClose = onDismiss,
            showClose = enabled,
            loadingContent = loadingContent,
        )
    }
}

/** The sheet's subtitle text in [style] and the secondary text colour. */
@Composable
internal fun HawkinsText(str: String, style: MetricTokens.TypographyTokens, textAlign: TextAlign?, minLines: Int) {
    com.netflix.hawkins.consumer.component.text.HawkinsText(
        text = str,
        color = SecondaryTextColor,
        style = style,
        textAlign = textAlign,
        minLines = minLines,
    )
}
