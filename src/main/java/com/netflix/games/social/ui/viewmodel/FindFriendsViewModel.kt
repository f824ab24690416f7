package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SearchState
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.screens.addfriends.SearchEvents
import com.netflix.games.social.ui.viewmodel.events.FindFriendsUiEvent
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Find friends: searches a player by game handle through [repo] and sends the found player a
 * friend invite.
 */
open class FindFriendsViewModel(
    private val repo: SocialRepo,
    view: AppView,
) : SocialViewModel(view) {

    private val search = MutableStateFlow<SearchState<SocialPlayer>>(SearchState.Idle)

    /** The last search by handle and, once found, the player. */
    val searchState: StateFlow<SearchState<SocialPlayer>>
        get() = search.asStateFlow()

    private val invited = MutableStateFlow<Set<String>>(emptySet())

    /** Ids of the players a friend invite was sent to from this screen. */
    val invitedPlayers: StateFlow<Set<String>>
        get() = invited.asStateFlow()

    private val uiHandler = UiEventHandler { event ->
        when (event) {
            is SearchEvents.SearchSubmitted -> searchPlayer(event.handle)
            is FindFriendsUiEvent.SendInviteClicked -> sendInvite(event.playerId)
            // Events this screen does not handle go to the shared handler.
            else -> super.uiEventHandler().onUiEvent(event)
        }
    }

    override fun uiEventHandler(): UiEventHandler = uiHandler

    /** Reaches the social backend by reloading the friends; true when no error was reported. */
    override suspend fun load(): Boolean = withContext(Dispatchers.IO) {
        repo.fetchFriends().error == null
    }

    private fun searchPlayer(handle: String) {
        search.value = SearchState.Searching
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.searchProfile(handle)
            val player = result.data
            search.value = when {
                player != null -> SearchState.Found(player)
                // A reply with neither player nor error means no player has this handle.
                else -> SearchState.Failed(
                    result.error ?: com.netflix.games.Error(StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value),
                )
            }
        }
    }

    /** The player is marked invited only once the server accepted the invite. */
    private fun sendInvite(playerId: String) {
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val error = repo.sendFriendInvite(playerId).error
                if (error == null) {
                    invited.update { it + playerId }
                } else {
                    showError(ShowError(true, errorCode = error.code))
                }
            } finally {
                setLoading(false)
            }
        }
    }
}
