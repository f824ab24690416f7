/*
 * Exposes the repo's blocked-player list as a screen state flow and handles unblock requests and
 * navigation for the blocked-players screen. The repo flow is shared once per view model. Each
 * list it emits passes through SortCollector and then DiffMapCollector before reaching the UI. UI
 * events arrive through eventHandler. Unblocks record their ids in unblocking while they run and
 * report the outcome through events.
 */
package com.netflix.games.social.ui.e

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import androidx.lifecycle.LiveData
import com.netflix.games.social.ui.blockedplayers.BlockedPlayersEvent
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.list.MetricsState
import com.netflix.games.social.ui.blockedplayers.BlockedPlayersUiEvent
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.viewmodel.SocialViewModel
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

open class BlockedPlayersViewModel(private val repo: SocialRepo, view: AppView) : SocialViewModel(view) {
    /**
     * With an initial value of null and filterNotNull, collectors get nothing until the repo
     * emits, rather than an empty list. WhileSubscribed(5000) keeps the upstream running for 5
     * seconds after the last collector leaves, so a collector that returns within that time gets
     * the latest list again.
     */
    private val metricList = repo.blockedPlayers
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        .filterNotNull()

    // Sorts each emitted list, then wraps it into the blocked-player list state.
    private val states = object : Flow<MetricsState> {
        // Each list goes from metricList to SortCollector to DiffMapCollector and then to the
        // downstream collector. Each collect builds its own chain over the shared metricList.
        override suspend fun collect(collector: FlowCollector<MetricsState>) = with(collector) {
            metricList.collect(
                SortCollector(
                    DiffMapCollector(this)
                )
            )
        }
    }

    fun observeState(): Flow<MetricsState> = states

    /**
     * Runs the refresh on the IO dispatcher and returns true only when the result carries no
     * error.
     */
    override suspend fun load(): Boolean = withContext(Dispatchers.IO) {
        repo.refreshBlockedPlayers().error == null
    }

    private val mutableEvents = SingleLiveEvent<BlockedPlayersEvent>()

    /** Navigation and unblock outcomes for the activity. */
    val events: LiveData<BlockedPlayersEvent>
        get() = mutableEvents

    /**
     * Because this is a set, a second unblock of an id already in flight adds no new entry, and
     * the first one to finish removes it.
     */
    private val unblockingIds = MutableStateFlow<Set<String>>(emptySet())

    /** Players whose unblock is in flight; their buttons stay disabled until it ends. */
    val unblocking: StateFlow<Set<String>>
        get() = unblockingIds.asStateFlow()

    /**
     * The first call with a connection loads the list (an offline call only records the state);
     * once that load has started, each further connected call (start, reconnect, retry) loads it
     * again, so changes made elsewhere show up.
     */
    fun refresh(connected: Boolean) {
        // This is read before onConnectivityChanged so that it reflects earlier calls and not the
        // change this call makes.
        val started = !needsValidation.value
        onConnectivityChanged(connected)
        if (started && connected) {
            viewModelScope.launch {
                // A true result clears loading, and a false one shows the error dialog without a
                // code.
                if (checkConnectivity()) {
                    setLoading(false)
                } else {
                    showError(ShowError(true))
                }
            }
        }
    }

    private fun unblockPlayer(id: String) {
        // The id is added before the launch so the button is disabled at once, before the repo
        // call suspends.
        unblockingIds.update { it + id }
        viewModelScope.launch {
            val error = repo.unblockPlayer(id).error
            // The id is cleared before the outcome is reported, on success and on failure alike.
            unblockingIds.update { it - id }
            if (error == null) {
                mutableEvents.postValue(BlockedPlayersEvent.PlayerUnblocked)
            } else {
                // On failure the error dialog gets the repo's error code, and the activity also
                // receives UnblockFailed.
                showError(ShowError(true, error.code))
                mutableEvents.postValue(BlockedPlayersEvent.UnblockFailed)
            }
        }
    }

    override val eventHandler: UiEventHandler = UiEventHandler { event ->
        when (event) {
            is BlockedPlayersUiEvent.UnblockPlayer -> unblockPlayer(event.id)
            is BaseUiEvent.CloseErrorDialog -> dismissError(event)
            // Back and retry are only forwarded to the activity, and any unmatched event is
            // ignored.
            BaseUiEvent.NavigationBack -> mutableEvents.postValue(BlockedPlayersEvent.NavigateBack)
            BaseUiEvent.RetryConnectivity -> mutableEvents.postValue(BlockedPlayersEvent.Retry)
            else -> Unit
        }
    }

    companion object
}
