package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.toFriendModel
import com.netflix.games.social.ui.viewmodel.events.FriendsClEvent
import com.netflix.games.social.ui.viewmodel.events.FriendsUiEvent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The friends list: the player's incoming friend requests and friends from [repo]'s streams,
 * reloaded from the server on every [refresh] while connected.
 */
open class FriendsListViewModel(
    private val repo: SocialRepo,
    view: AppView,
    private val metric: SocialLogger = DefaultSocialLogger(),
) : SocialViewModel(view) {

    private val listEvents = SingleLiveEvent<FriendsListEvent>()

    /** What the activity is asked to do. */
    val events: SingleLiveEvent<FriendsListEvent>
        get() = listEvents

    private val refreshing = MutableStateFlow(false)

    /** True while a reload after the first load runs. */
    val isRefreshing: StateFlow<Boolean>
        get() = refreshing.asStateFlow()

    private val profile = MutableStateFlow(repo.currentProfile())
    val profileState: StateFlow<UserProfile?>
        get() = profile.asStateFlow()

    val friendsState: StateFlow<List<SocialPlayer>> =
        repo.observeFriends().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val friendRequestsState: StateFlow<List<SocialPlayer>> =
        repo.observeIncomingInvites().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** True while the player has friends or friend requests to list. */
    val hasMoreContent: StateFlow<Boolean> =
        combine(friendsState, friendRequestsState) { friends, requests -> friends.isNotEmpty() || requests.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val actions = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /** Players with an action in flight (id to true), so their rows disable the action. */
    val actionStates: StateFlow<Map<String, Boolean>>
        get() = actions.asStateFlow()

    /** The rows: friend requests first, then friends. */
    val friendItems: Flow<ImmutableList<FriendListItem>> =
        combine(friendRequestsState, friendsState) { requests, friends ->
            (requests.map { FriendListItem.Invite(it.toFriendModel()) } +
                friends.map { FriendListItem.Friend(it.toFriendModel()) }).toImmutableList()
        }

    val clEventHandler: ClEventHandler = ClEventHandler { event ->
        when (event) {
            is FriendsClEvent.ButtonClicked -> metric.logAction(event.view, event.target)
        }
    }

    val uiEventHandler: UiEventHandler = UiEventHandler { event ->
        when (event) {
            FriendsUiEvent.AddFriendsClicked -> listEvents.postValue(FriendsListEvent.OpenFriends)
            is FriendsUiEvent.AcceptInviteClicked -> acceptInvite(event.playerId)
            is BaseUiEvent.CloseErrorDialog -> dismissError(event)
            BaseUiEvent.NavigationBack -> listEvents.postValue(FriendsListEvent.Back)
            BaseUiEvent.BackToGame -> listEvents.postValue(FriendsListEvent.FinishAll)
            BaseUiEvent.RetryConnectivity -> listEvents.postValue(FriendsListEvent.Refresh)
            // Other screens' events are not raised here.
            else -> Unit
        }
    }

    override fun uiEventHandler(): UiEventHandler = uiEventHandler

    override val eventHandler: UiEventHandler
        get() = uiEventHandler

    /** Fetches friends and friend requests together; true when neither reported an error. */
    override suspend fun load(): Boolean = withContext(Dispatchers.IO) {
        val friends = async { repo.fetchFriends() }
        val requests = async { repo.fetchIncomingInvites() }
        val loaded = friends.await().error == null && requests.await().error == null
        profile.value = repo.currentProfile()
        loaded
    }

    /**
     * The first call loads once connected (offline shows the error that goes back); later calls
     * reload while connected and show an error when the reload fails.
     */
    fun refresh(connected: Boolean) {
        val firstLoadDone = isSocialDataRefreshed.value
        onConnectivityChanged(connected)
        if (!firstLoadDone || !connected) {
            return
        }
        viewModelScope.launch {
            refreshing.value = true
            try {
                if (!load()) {
                    showError(ShowError(true))
                }
            } finally {
                refreshing.value = false
            }
        }
    }

    private fun acceptInvite(playerId: String) {
        actions.update { it + (playerId to true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (repo.acceptInvite(playerId).error != null) {
                    showError(ShowError(true))
                }
            } finally {
                actions.update { it - playerId }
            }
        }
    }
}
