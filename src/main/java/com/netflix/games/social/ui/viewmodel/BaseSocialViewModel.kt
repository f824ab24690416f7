/*
 * Holds the shared UI state of the social screens as state flows (busy, error, active, validation)
 * and turns UI events into one-shot navigation events. Subclasses supply checkConnectivity.
 * requestValidation runs that check once, and the check drives the busy flag and an error dialog.
 * Closing the dialog goes through dismissError and eventHandler, which post SocialUiEvent values
 * to the SingleLiveEvent that snapshot and metrics both expose.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.viewmodel.SocialUiEvent as Event
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseSocialViewModel constructor(val appView: AppView) : ViewModel() {

    abstract suspend fun checkConnectivity(): Boolean

    private val events: SingleLiveEvent<Event> = SingleLiveEvent()
    val snapshot get() = events

    /**
     * Starts true, so the screen shows busy until a connectivity check passes or setBusy(false) is
     * called.
     */
    private val busyState = MutableStateFlow(true)
    val isBusy: StateFlow<Boolean>
        get() = busyState.asStateFlow()

    private val errorState = MutableStateFlow(ShowError(false))
    val error: StateFlow<ShowError>
        get() = errorState.asStateFlow()

    private val activeState = MutableStateFlow(true)
    val isActive: StateFlow<Boolean>
        get() = activeState.asStateFlow()

    // True until a validation has been started
    private val validState = MutableStateFlow(true)
    val needsValidation: StateFlow<Boolean>
        get() = validState.asStateFlow()

    fun setBusy(readyState: Boolean) {
        busyState.update { readyState }
    }

    /**
     * The first call with active true flips validState to false and launches the check. Later
     * calls find it false and only update activeState.
     */
    fun requestValidation(active: Boolean) {
        validState.update {
            if (it && active) {
                viewModelScope.launch {

                    // show the busy state only until the first successful check
                    if (shouldValidate) {
                        setBusy(true)
                    }
                    var connected = true
                    try {
                        // If this throws, connected keeps its initial true, so the finally block
                        // still clears busy and shouldValidate before the exception propagates.
                        connected = checkConnectivity()
                        if (!connected) {
                            // closing the error navigates back while no check has succeeded yet
                            val onClose = if (shouldValidate) BaseUiEvent.NavigationBack else null
                            setError(ShowError(true, uiEventOnClose = onClose))
                        }
                    } finally {
                        // A failed check leaves busy on and shouldValidate true while the error
                        // dialog is shown.
                        if (connected) {
                            shouldValidate = false
                            setBusy(false)
                        }
                    }
                }
                false
            } else {
                it
            }
        }
        activeState.value = active
    }

    fun setError(state: ShowError) {
        errorState.update { state }
    }

    /**
     * Hides the dialog first, then forwards its close event. For example, an error built with
     * NavigationBack posts NavigateBack once dismissed.
     */
    open fun dismissError(errorEvent: BaseUiEvent.CloseErrorDialog) {
        setError(ShowError(false))
        val onClose = errorEvent.uiEventOnClose
        if (onClose is BaseUiEvent) {
            eventHandler.onUiEvent(onClose)
        }
    }

    open val eventHandler: UiEventHandler = EventHandler()
    private inner class EventHandler : UiEventHandler {
        // Events that are not a BaseUiEvent are ignored. Each BaseUiEvent either dismisses the
        // error or posts one SocialUiEvent.
        override fun onUiEvent(uiEvent: UiEvent) {
            if (uiEvent is BaseUiEvent) {
                when (uiEvent) {
                    is BaseUiEvent.CloseErrorDialog -> dismissError(uiEvent)
                    BaseUiEvent.NavigationBack -> events.postValue(Event.NavigateBack)
                    BaseUiEvent.BackToGame -> events.postValue(Event.FinishFlow)
                    BaseUiEvent.RetryConnectivity -> events.postValue(Event.Retry)
                }
            }
        }
    }

    /**
     * Returns the same instance as snapshot, so subclasses and observers share one event stream.
     */
    protected val metrics: SingleLiveEvent<Event>
        get() = events

    private var shouldValidate: Boolean = true
}
