/*
 * Drives search: the repository's metrics flow to uiState as a sorted suggested-friends Section,
 * and handle searches and friend invites are run here. Results pass from repo.observeMetrics
 * through a shared state flow that skips the initial null, then through SortedMetricsFlow and then
 * UiStateFlow. Search submissions arrive through eventHandler and reach search(). search() reports
 * progress and outcome on validity and stores a found player in foundPlayer. sendInvite adds each
 * accepted invite to invitedPlayers. All mutable state lives in MutableStateFlows, and each is
 * exposed read-only.
 */
package com.netflix.games.social.ui.e

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.Error
import com.netflix.games.social.logging.DefaultSocialLogger as DefaultSearchConfig
import com.netflix.games.social.logging.SocialLogger as SearchConfig
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.ValidationState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.sections.Section
import com.netflix.games.social.ui.models.ProfileMatch
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.SocialViewModel
import com.netflix.games.social.ui.screens.addfriends.SearchEvents as SocialUiEvent
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SearchViewModel(
    private val repo: SocialRepo,
    view: AppView,
    config: SearchConfig = DefaultSearchConfig(),
): SocialViewModel(view) {
    
    /**
     * Holds the newest search so that a new submission can cancel it, and so that a cancelled job
     * can tell whether it was replaced.
     */
    private var searchJob: Job? = null
    
    /**
     * The 5000 ms WhileSubscribed window keeps the upstream alive across brief gaps in
     * subscribers. The null start value is filtered out, so collectors see only real lists.
     */
    private val results = repo.observeMetrics()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        .filterNotNull()
    
    private val sortedResults: Flow<List<ProfileMatch>> = SortedMetricsFlow(results)
    
    /**
     * Each collector receives one Section per emitted list, sorted first and then wrapped.
     */
    val uiState: Flow<Section> = UiStateFlow(sortedResults)
    
    private val mutableValidity: MutableStateFlow<ValidationState<Unit>> = MutableStateFlow(ValidationState.Idle)
    
    final override val eventHandler: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(event: UiEvent) {
            if (event is SocialUiEvent) {
                // SearchSubmitted is the only case handled here, and its handle goes straight to
                // search.
                when (event) {
                    is SocialUiEvent.SearchSubmitted -> search(event.handle)
                }
            } else {
                // Any event that is not a search event falls back to the parent's handler.
                super@SearchViewModel.eventHandler.onUiEvent(event)
            }
        }
    }
    
    /**
     * Returns true when the repository's validity check has no error. The check runs on the IO
     * dispatcher.
     */
    final override suspend fun load(): Boolean {
        return withContext(Dispatchers.IO){
            repo.checkValidity().error == null
        }
    }

    protected fun search(handle: String) {
        // Cancelling the old job first means only the newest search writes to validity. The old
        // job's catch sees a different searchJob and emits nothing.
        searchJob?.cancel(null)
        searchJob = viewModelScope.launch {
            try {
                mutableValidity.emit(ValidationState.Loading)
                // The handle is compared to the current profile's full handle, ignoring case. A
                // match sets the Invalid state without calling searchProfile. A null profile never
                // matches.
                if (handle.equals(repo.currentProfile()?.fullHandle, true)) {
                    mutableValidity.emit(
                        ValidationState.Invalid(
                            Error(
                                StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.intValue(),
                                "Player can't search for their own handle"
                            )
                        )
                    )
                    return@launch
                }
                // Data and error are checked independently, with data handled first.
                val resp = repo.searchProfile(handle)
                resp.data?.let {
                    mutableValidity.emit(ValidationState.Idle)
                    saveHandle(it)
                }
                // Not-found becomes an inline Invalid state. Any other error resets validity to
                // Idle and raises the error display with its code.
                resp.error?.let { err ->
                    if(err.code == StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.intValue()) {
                        mutableValidity.emit(ValidationState.Invalid(Error(err.code, err.message)))
                    } else {
                        mutableValidity.emit(ValidationState.Idle)
                        showError(
                            ShowError(
                                true,
                                err.code
                            )
                        )
                    }
                }
            } catch (ex: CancellationException) {
                // A cancelled search that was not replaced by a newer one resets the state instead
                // of rethrowing
                if (searchJob === coroutineContext[Job]) {
                    mutableValidity.emit(ValidationState.Idle)
                }
            }
        }
    }
    
    /**
     * Each read wraps the same underlying state as a read-only view.
     */
    val validity: StateFlow<ValidationState<Unit>>
        get() = mutableValidity.asStateFlow()

    private val found = MutableStateFlow<SocialPlayer?>(null)

    /** The player the last search found; null before a search found one. */
    val foundPlayer: StateFlow<SocialPlayer?>
        get() = found.asStateFlow()

    /**
     * This is only reached when a search returns data.
     */
    private fun saveHandle(player: SocialPlayer) {
        found.value = player
    }

    /**
     * Ids are only ever added here. Adding a duplicate id leaves the set unchanged.
     */
    private val invited = MutableStateFlow<Set<String>>(emptySet())

    /** Ids of the players a friend invite was sent to from this screen. */
    val invitedPlayers: StateFlow<Set<String>>
        get() = invited.asStateFlow()

    /** The player is marked invited only once the server accepted the invite. */
    fun sendInvite(playerId: String) {
        // Loading is raised before the launch and cleared in finally, so it is cleared even if the
        // request throws.
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val error = repo.sendFriendInvite(playerId).error
                if (error == null) {
                    // update applies the addition atomically, so invites that finish at the same
                    // time keep each other's ids.
                    invited.update { it + playerId }
                } else {
                    showError(ShowError(true, errorCode = error.code))
                }
            } finally {
                setLoading(false)
            }
        }
    }
    
    companion object
}
