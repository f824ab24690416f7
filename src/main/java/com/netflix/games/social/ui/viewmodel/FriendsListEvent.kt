package com.netflix.games.social.ui.viewmodel

/**
 * What the friends list view model asks [com.netflix.games.social.FriendsListActivity] to do:
 * open the add friends screen, reload, go back one screen, or end the SDK's UI flow.
 */
sealed interface FriendsListEvent {
    object OpenFriends : FriendsListEvent

    object Refresh : FriendsListEvent

    object Back : FriendsListEvent

    object FinishAll : FriendsListEvent
}
