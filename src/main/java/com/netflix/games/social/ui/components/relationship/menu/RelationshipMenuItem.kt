package com.netflix.games.social.ui.components.relationship.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.components.sheet.actions.SocialBottomSheetDropdownAction
import com.netflix.hawkins.consumer.component.button.HawkinsButtonIcon
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The relationship menu's name for an item of a sheet's dropdown, [SocialBottomSheetDropdownAction]. */
typealias RelationshipMenuItem = SocialBottomSheetDropdownAction

/** The item's action ([SocialBottomSheetDropdownAction.socialAction]). */
internal val RelationshipMenuItem.action: SocialAction get() = socialAction

/** The item's label ([SocialBottomSheetDropdownAction.textStringRes]). */
internal val RelationshipMenuItem.textRes: Int get() = textStringRes

/** A tap on the item closes the sheet ([SocialBottomSheetDropdownAction.dismissBottomSheetOnClicked]). */
internal val RelationshipMenuItem.hasAction: Boolean get() = dismissBottomSheetOnClicked

/** The flow ends once the sheet closed ([SocialBottomSheetDropdownAction.endOfFlowAfterDismiss]). */
internal val RelationshipMenuItem.actionValue: Boolean get() = endOfFlowAfterDismiss

/** The UI event a tap sends ([SocialBottomSheetDropdownAction.socialsListUiEventOnClicked]). */
internal fun RelationshipMenuItem.uiEvent(): UiEvent = socialsListUiEventOnClicked

/** The CL event a tap sends, if any ([SocialBottomSheetDropdownAction.socialsListClEventOnClicked]). */
internal fun RelationshipMenuItem.clEvent(): ClEvent? = socialsListClEventOnClicked

/** The icon button under the names the relationship menu uses: a [HawkinsButtonIcon]. */
@Composable
internal fun HawkinsIconButton(
    hierarchy: HawkinsButtonType,
    icon: HawkinsIcon,
    onClick: () -> Unit,
    iconDescription: String,
    modifier: Modifier = Modifier,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    isEnabled: Boolean = true,
) {
    HawkinsButtonIcon(
        type = hierarchy,
        onClick = onClick,
        icon = icon,
        contentDescription = iconDescription,
        modifier = modifier,
        size = size,
        enabled = isEnabled,
    )
}

/** A menu item's label in the body style and primary text colour. */
@Composable
internal fun HawkinsText(text: String) {
    HawkinsText(text = text, color = PrimaryTextColor, style = BodyTypography)
}
