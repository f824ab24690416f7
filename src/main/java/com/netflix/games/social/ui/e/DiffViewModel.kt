/*
 * Drives the friends screen: incoming invites and friends come from repo flows, each sorted with
 * its own comparator. They are then combined into two sections and a flat row list, partly exposed
 * as StateFlows shared while subscribed. Taps arrive through uiEventHandler, which either posts a
 * FriendsListEvent for the activity or starts an invite acceptance that marks the player busy in
 * actionStates until the call ends. refresh re-reads the profile and reports connectivity to the
 * base class. Only when isSocialDataRefreshed was already set and connected is true does it run
 * load, which fetches friends and invites in parallel; errors the repo reports on either path go
 * to showError.
 */
package com.netflix.games.social.ui.e

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger as DefaultScreenLogger
import com.netflix.games.social.logging.SocialLogger as ScreenLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.section.FriendSection
import com.netflix.games.social.ui.components.section.FriendSectionType
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.games.social.ui.models.Profile
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.viewmodel.FriendsListEvent
import com.netflix.games.social.ui.viewmodel.SocialViewModel
import com.netflix.games.social.ui.viewmodel.events.FriendsClEvent
import com.netflix.games.social.ui.viewmodel.events.FriendsUiEvent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableList
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

open class DiffViewModel(
    private val repo: SocialRepo,
    appViewType: AppView,
    private val diffsMetric: ScreenLogger = DefaultScreenLogger()
) : SocialViewModel(appViewType) {

    /**
     * Incoming invites sorted by ProfileSorting's comparator. The repo flow is shared in
     * viewModelScope and kept alive 5 seconds after the last collector leaves; filterNotNull drops
     * the null seed of stateIn, so nothing flows until the repo's first list.
     */
    private val sortedDiffs: Flow<List<Profile>> =
        SortedDiffsFlow(
            repo.observeIncomingInvites()
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
                .filterNotNull()
        )

    // Friends are sorted with a comparator built from the repo's sort key.
    private val filteredDiffs: Flow<List<Profile>> = flow {
        // As a cold flow, every collector runs this block again, fetching the sort key and
        // starting its own shared friends state; friendsState and sections are two such
        // collectors.
        val metrics = ProfileComparator(repo.fetchFriendSortKey())
        val metricFlow = repo.observeFriends()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()
        emitAll(FilterFlow(metricFlow, metrics))
    }

    /**
     * combine waits until both lists have emitted once, then rebuilds both sections on each change
     * of either. Example: 2 invites and 3 friends give the invite section with 2 rows followed by
     * the friend section with 3, which friendItems flattens to 5 rows.
     */
    private val sections: Flow<PersistentList<FriendSection>> =
        combine(sortedDiffs, filteredDiffs) { incoming, coIncoming ->
            persistentListOf(
                FriendSection(
                    FriendSectionType.IncomingInvite,
                    R.string.social_friends_screen_friend_requests_section_header,
                    false,
                    incoming.map { FriendListItem.Invite(it) }.toImmutableList()
                ),
                FriendSection(
                    FriendSectionType.MyFriend,
                    R.string.social_friends_screen_my_friends_section_header,
                    true,
                    coIncoming.map { FriendListItem.Friend(it) }.toImmutableList()
                )
            )
        }

    val friendSections: Flow<PersistentList<FriendSection>> = sections

    /** The rows of the friends list screen: the sections' rows, friend requests first. */
    val friendItems: Flow<ImmutableList<FriendListItem>> =
        friendSections.map { sections -> sections.flatMap { it.items }.toImmutableList() }

    /**
     * Seeded with an empty list, so readers see no friends until the first sorted list arrives;
     * friendRequestsState below follows the same rule for invites.
     */
    val friendsState: StateFlow<List<Profile>> =
        filteredDiffs.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val friendRequestsState: StateFlow<List<Profile>> =
        sortedDiffs.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** True while the player has friends or friend requests to list. */
    val hasMoreContent: StateFlow<Boolean> =
        combine(friendsState, friendRequestsState) { friends, requests -> friends.isNotEmpty() || requests.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Read once at construction and again at the start of every refresh call.
     */
    private val profile = MutableStateFlow(repo.currentProfile())
    val profileState: StateFlow<UserProfile?>
        get() = profile.asStateFlow()

    private val refreshing = MutableStateFlow(false)

    /** True while a reload after the first load runs. */
    val isRefreshing: StateFlow<Boolean>
        get() = refreshing.asStateFlow()

    private val actions = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /** Players with an action in flight (id to true), so their rows disable the action. */
    val actionStates: StateFlow<Map<String, Boolean>>
        get() = actions.asStateFlow()

    private val listEvents = SingleLiveEvent<FriendsListEvent>()

    /** What the activity is asked to do. */
    val events: SingleLiveEvent<FriendsListEvent>
        get() = listEvents

    /**
     * Only button clicks are logged, with their view and target; any other event passes through
     * the when without effect.
     */
    val clEventHandler: ClEventHandler = ClEventHandler { event ->
        when (event) {
            is FriendsClEvent.ButtonClicked -> diffsMetric.logAction(event.view, event.target)
        }
    }

    /**
     * Apart from invite acceptance and error dismissal, each case only posts a FriendsListEvent to
     * events for the activity to act on.
     */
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

    /**
     * Both base-class entry points hand out the same handler instance as the property above.
     */
    override fun uiEventHandler(): UiEventHandler = uiEventHandler

    override val eventHandler: UiEventHandler
        get() = uiEventHandler

    /**
     * The first call loads once connected (offline shows the error that goes back); later calls
     * reload while connected and show an error when the reload fails.
     */
    fun refresh(connected: Boolean) {
        profile.value = repo.currentProfile()
        // Read before onConnectivityChanged runs, so the check below uses the state as of entering
        // this call, not whatever that call changes.
        val firstLoadDone = isSocialDataRefreshed.value
        onConnectivityChanged(connected)
        if (!firstLoadDone || !connected) {
            return
        }
        viewModelScope.launch {
            // Set inside the coroutine and cleared in finally, so it returns to false whether load
            // succeeds, reports an error, throws or is cancelled.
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
        // Marked before the coroutine starts so the row disables at once; the finally below
        // removes the id however the call ends.
        actions.update { it + (playerId to true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only an error returned in the result is shown; an exception from the call is not
                // caught here.
                if (repo.acceptInvite(playerId).error != null) {
                    showError(ShowError(true))
                }
            } finally {
                actions.update { it - playerId }
            }
        }
    }

    // True only when neither fetch reported an error.
    final override suspend fun load(): Boolean = withContext(Dispatchers.IO) {
        // Both fetches run concurrently on the IO dispatcher; an exception from either propagates
        // out of load instead of producing false.
        val diffs = async { repo.fetchFriends() }
        val metrics = async { repo.fetchIncomingInvites() }
        // Folding from true: if friends succeed and invites report an error, true && true gives
        // true, then true && false gives false.
        awaitAll(diffs, metrics).fold(true) { success, result -> success && result.error == null }
    }

    companion object
}
