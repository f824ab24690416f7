package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A [BaseSocialViewModel] whose screen loads its data once it is online: the connectivity check
 * the base class runs on the first connected report is the screen's [load], and its result marks
 * the data refreshed. Offers the screen-side names of the base class state.
 */
abstract class SocialViewModel(view: AppView) : BaseSocialViewModel(view) {

    /** Loads the screen's data; true when no error was reported. */
    abstract suspend fun load(): Boolean

    private val offline = MutableStateFlow(false)
    private val refreshed = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean>
        get() = isBusy

    val showError: StateFlow<ShowError>
        get() = error

    val isOffline: StateFlow<Boolean>
        get() = offline.asStateFlow()

    /** True once a load has succeeded. */
    val isSocialDataRefreshed: StateFlow<Boolean>
        get() = refreshed.asStateFlow()

    override suspend fun checkConnectivity(): Boolean {
        val loaded = load()
        if (loaded) {
            refreshed.value = true
        }
        return loaded
    }

    /** Stores the connectivity and, when connected and not yet loaded, starts the load. */
    fun onConnectivityChanged(connected: Boolean) {
        offline.value = !connected
        requestValidation(connected)
    }

    open fun uiEventHandler(): UiEventHandler = eventHandler

    fun setLoading(loading: Boolean) = setBusy(loading)

    fun showError(state: ShowError) = setError(state)
}
