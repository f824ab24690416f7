package com.netflix.games.social.ui.components.sheet.actions

import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.socialslist.events.SocialsListClEvent
import com.netflix.games.social.ui.socialslist.events.SocialsListUiEvent
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * Represents an action to be shown in the dropdown menu of a social bottom sheet.
 *
 * @param socialAction The [SocialAction] that maps directly to a persisted DB action.
 * @param textStringRes The string resource to display in the menu.
 * @param icon The icon to be displayed in the menu.
 * @param socialsListUiEventOnClicked The UI [SocialsListUiEvent] to be triggered when the menu item is clicked.
 * @param socialsListClEventOnClicked The [SocialsListClEvent] to be triggered when the menu item is clicked, if any.
 * @param dismissBottomSheetOnClicked Whether or not the bottom sheet should be dismissed when the menu item is clicked.
 * @param endOfFlowAfterDismiss Whether or not the flow ends when the bottom sheet is dismissed after this
 * [SocialBottomSheetDropdownAction] is clicked.
 */
data class SocialBottomSheetDropdownAction(
    val socialAction: SocialAction,
    val textStringRes: Int,
    val icon: HawkinsIcon,
    val socialsListUiEventOnClicked: SocialsListUiEvent,
    val socialsListClEventOnClicked: SocialsListClEvent?,
    val dismissBottomSheetOnClicked: Boolean = false,
    val endOfFlowAfterDismiss: Boolean = true,
)
