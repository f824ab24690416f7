package com.netflix.games.social.ui.screens.addfriends

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * UI events of the search by game handle.
 */
sealed interface SearchEvents : UiEvent {
    /** The player submitted [handle] (as typed) to search for. */
    data class SearchSubmitted(val handle: String) : SearchEvents
}
