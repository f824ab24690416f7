package com.netflix.games.social.ui.components.sheet.block

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.relationship.sheet.UiStateBottomSheet
import com.netflix.games.social.ui.components.sheet.actions.BottomSheetActions
import com.netflix.games.social.ui.models.PlayerModel
import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction
import com.netflix.hawkins.consumer.component.bottomsheet.BottomSheetHeader
import com.netflix.hawkins.consumer.component.icon.IconToken
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.TextPrimary

/** An education item of the sheet: its icon and its text. */
internal data class SheetItem(val iconRes: IconToken, val textRes: Int)

/** The player's id ([PlayerModel.id]). */
internal val PlayerModel.playerId: String get() = id

/** The player's relationship to the user ([PlayerModel.socialRelationship]). */
internal val PlayerModel.relationship: SocialRelationship get() = socialRelationship

/**
 * The sheet's two buttons as [BottomSheetActions]: each is off while [primaryBusy] /
 * [secondaryBusy] (an action of the sheet is running), the cancel button also when not
 * [secondaryButtonEnabled]; the primary shows its spinner while [primaryLoading] and its success
 * mark once [primarySuccess], then runs [onPrimarySuccess].
 */
internal fun SheetButtons(
    primary: HawkinsPrimaryAction,
    primaryBusy: Boolean,
    primaryLoading: Boolean,
    primarySuccess: Boolean,
    onPrimarySuccess: () -> Unit,
    secondary: HawkinsSecondaryAction,
    secondaryBusy: Boolean,
    secondaryButtonEnabled: Boolean = true,
): BottomSheetActions = BottomSheetActions(
    primaryAction = primary,
    primaryActionEnabled = !primaryBusy,
    primaryActionInProgress = primaryLoading,
    primaryActionSuccess = primarySuccess,
    primaryActionActionAfterSuccess = onPrimarySuccess,
    secondaryAction = secondary,
    secondaryActionEnabled = !secondaryBusy && secondaryButtonEnabled,
)

/**
 * The block sheet: the modal player sheet [UiStateBottomSheet], which cannot be swiped away while
 * [isPending] (an action of the sheet was started); [placeholderContent] shows until the player
 * has loaded.
 */
@Composable
internal fun SocialBottomSheet(
    sheetState: UiState<PlayerModel>,
    content: @Composable BoxWithConstraintsScope.(PlayerModel) -> Unit,
    modifier: Modifier,
    title: BottomSheetHeader.Title?,
    buttons: BottomSheetActions?,
    onDismiss: () -> Unit,
    isPending: Boolean,
    placeholderContent: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    UiStateBottomSheet(sheetState, content, modifier, title, buttons, onDismiss, !isPending, placeholderContent)
}

/** The sheet's text under the names it uses: [HawkinsText], in [TextPrimary] unless [color] is given. */
@Composable
internal fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: MetricTokens.ColorTokens = TextPrimary,
    style: MetricTokens.TypographyTokens,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    HawkinsText(text = text, color = color, style = style, modifier = modifier, textAlign = textAlign, maxLines = maxLines)
}
