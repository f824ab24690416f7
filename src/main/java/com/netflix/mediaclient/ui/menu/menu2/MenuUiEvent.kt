package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * The menu's own UI events: its items and the entries of the profile settings sheet.
 */
sealed interface MenuUiEvent : UiEvent {
    data object MenuItemAchievementsClicked : MenuUiEvent
    data object MenuItemFriendsClicked : MenuUiEvent
    data object OpenAccountSettings : MenuUiEvent
    data object OpenBlockedPlayers : MenuUiEvent
    data object OpenCommunityGuidelines : MenuUiEvent
    data object OpenGameHandle : MenuUiEvent
    data object OpenHelp : MenuUiEvent
    data object OpenOnlineVisibility : MenuUiEvent
    data object OpenProfileSelector : MenuUiEvent
    data object SignOut : MenuUiEvent
    data object OpenLicense : MenuUiEvent
}
