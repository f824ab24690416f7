/*
 * Turns a web bridge's status and view-state flows into one replayed stream of SocialViewEvent
 * values for the UI, and drives page loads through that bridge. loadView either runs performLoad
 * at once when the bridge status is READY or stores it as pendingAction, which the status
 * collector runs when READY arrives. performLoad calls the bridge on the main dispatcher, then
 * arms a spinner timer and a loading timeout. A ViewState.Loading from the bridge cancels both
 * timers, while an expiring timeout emits an Error event. A third collector emits Reset whenever
 * the app reports it is not visible.
 */
package com.netflix.games.social.ui.e

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.reporting.DefaultErrorReporter
import com.netflix.games.social.reporting.ErrorReporter
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.SocialPage
import com.netflix.games.social.ui.webview.SocialWebBridge
import com.netflix.games.social.ui.webview.ViewState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.visibilityFlow
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * SocialWebViewViewModel exposes the [SocialViewEvent] flow so that the event
 * handler can opt to implement the appropriate UI response for each event. As an example the
 * handler may display a spinner when the [SocialViewEvent.ShowSpinner] event occurs.
 *
 * @property bridge           [SocialWebBridge] instance
 * @property mainDispatcher   Dispatcher managing the main thread: defaults to [Dispatchers.Main]
 * @property defaultDispatcher Dispatcher managing CPU bound work: defaults to [Dispatchers.Default]
 * @property errorReporter [errorReporter] holds the logic for reporting errors upstream
 */
class SocialWebViewViewModel(
    private val bridge: SocialWebBridge,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val errorReporter: ErrorReporter = DefaultErrorReporter()
) : ViewModel() {

    /**
     * Pending delayed ShowSpinner emission, replaced on each startSpinnerTimer call and cancelled
     * on ERROR status or ViewState.Loading.
     */
    private var spinnerJob: Job? = null

    /**
     * Load requested while the bridge was not READY; each loadView call overwrites it, so only the
     * latest request is kept, and performLoad sets it back to null.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Pending timeout that emits error 8003 after bridge.errorTimeoutMillis; cancelled in the same
     * places as spinnerJob.
     */
    private var timeoutJob: Job? = null

    /**
     * Every emission uses tryEmit, which never suspends; with no subscribers it always succeeds
     * and the replay slot keeps the latest event, while a subscriber lagging past the replay and
     * extra slot makes tryEmit return false and that event is not delivered.
     */
    private val mutableEvents = MutableSharedFlow<SocialViewEvent>(
        extraBufferCapacity = 1,
        // replay the last emitted event to collectors that subscribe later
        replay = 1
    )

    /**
     * A new collector first receives the most recent event, so a Show emitted before the activity
     * subscribed is still seen.
     */
    val events: SharedFlow<SocialViewEvent> = mutableEvents.asSharedFlow()

    companion object : LogTag("nf_SocialWebViewViewModel")

    /**
     * Each ViewState is mapped to one event below, except Idle, which emits nothing.
     */
    private val viewStates: Flow<ViewState> = bridge.viewStates

    init {
        // Observe bridge status changes: cancel the loading jobs on ERROR, start the
        // spinner timer on LOADING and run the pending action on READY
        viewModelScope.launch(defaultDispatcher) {
            // Runs on defaultDispatcher for the ViewModel's lifetime; READY_FOR_INIT and NONE
            // trigger no action.
            bridge.status.collect { status ->
                Log.info(logTag, "socialWebBridgeStatus: $status")
                when (status) {
                    BridgeStatus.ERROR -> {
                        Log.info(logTag, "socialWebBridgeStatus: ERROR -- cancel loading jobs")
                        // Stops both timers so neither a spinner nor the 8003 timeout fires after
                        // the bridge has already failed.
                        timeoutJob?.cancel()
                        spinnerJob?.cancel()
                    }
                    BridgeStatus.LOADING -> {
                        Log.info(logTag, "socialWebBridgeStatus: LOADING -- setSpinnerTimer")
                        startSpinnerTimer()
                    }

                    BridgeStatus.READY -> {
                        Log.info(logTag, "socialWebBridgeStatus: READY load pending action if any")
                        // The action is read under the lock but run outside it; it goes through
                        // performLoad, which clears pendingAction, so a later READY does not
                        // repeat the load.
                        synchronized(this@SocialWebViewViewModel) { pendingAction }?.invoke()
                    }

                    BridgeStatus.READY_FOR_INIT -> Log.info(
                        logTag, "socialWebBridgeStatus: READY_FOR_INIT do nothing"
                    )

                    BridgeStatus.NONE -> {
                    }
                }
            }
        }

        // Observe view state changes and emit SocialViewEvent(s) for UI consumption
        viewModelScope.launch(defaultDispatcher) {
            viewStates.collect { view ->
                Log.info(logTag, "socialViewState: $view")

                when (view) {
                    ViewState.Loading -> {
                        // cancel the loading and spinner timers
                        timeoutJob?.cancel()
                        spinnerJob?.cancel()

                        // Reaching Loading counts as progress, so the timers are cancelled before
                        // the event is sent.
                        mutableEvents.tryEmit(SocialViewEvent.Loading)
                    }

                    ViewState.Hidden -> {
                        mutableEvents.tryEmit(SocialViewEvent.Hide)
                    }

                    ViewState.Dismissed -> {
                        mutableEvents.tryEmit(SocialViewEvent.Dismiss)
                    }

                    is ViewState.Content -> {
                        mutableEvents.tryEmit(SocialViewEvent.Show(view.content))
                    }

                    is ViewState.Failed -> {
                        mutableEvents.tryEmit(
                            SocialViewEvent.Error(
                                view.errorCode,
                                view.source
                            )
                        )
                        // Bridge failures are both shown to the UI and reported upstream with the
                        // same error code.
                        errorReporter.reportError(view.errorCode)
                    }

                    ViewState.Idle -> {}
                }
            }
        }

        // Listen for app visibility changes - if the app went to the background, emit a reset event
        viewModelScope.launch(defaultDispatcher) {
            // If the platform provider or its services are unavailable, this ViewModel never emits
            // Reset.
            val visibilityProvider = NetflixPlatformProvider.netflixPlatformProperty
                ?.services()?.applicationVisibilityProvider()
            if (visibilityProvider == null) {
                Log.error(
                    logTag,
                    "Failed to retrieve applicationVisibilityProvider"
                )
                return@launch
            }
            // only react when the app is not visible
            VisibilityFlow(visibilityProvider.visibilityFlow()).collect {
                Log.info(
                    logTag,
                    "App is in background - checking if webview should be reset"
                )
                // Emitted for every false value, so each separate move to the background produces
                // its own Reset.
                mutableEvents.tryEmit(SocialViewEvent.Reset)
            }
        }
    }

    /**
     * Cancelling the old job first keeps a single timeout pending, counted from the latest load.
     */
    private fun startLoadingTimer() {
        Log.info(logTag, "set loading timer, show error if not loaded in 10 seconds")
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch(defaultDispatcher) {
            delay(bridge.errorTimeoutMillis)
            mutableEvents.tryEmit(SocialViewEvent.Error(8003, ErrorSource.BRIDGE))
            errorReporter.reportError(8003)
        }
    }

    /**
     * Synchronized because both the status collector and loadView call it; each call restarts the
     * 2000 ms countdown, so a LOADING status at t=1500 after loadView at t=0 pushes ShowSpinner to
     * t=3500.
     */
    @Synchronized
    private fun startSpinnerTimer() {
        Log.info(logTag, "setSpinnerTimer, show spinner if not ready in 2 seconds")
        spinnerJob?.cancel()
        spinnerJob = viewModelScope.launch(defaultDispatcher) {
            delay(2000L)
            mutableEvents.tryEmit(SocialViewEvent.ShowSpinner)
        }
    }

    /**
     * Entry point for the UI; an exception thrown directly by performLoad is turned into error
     * 8002 instead of propagating.
     */
    fun loadView(page: SocialPage, playerId: String?) {
        synchronized(this) {
            // Any status other than READY, including READY_FOR_INIT, queues the load; calling
            // loadView twice before READY loads only the second page.
            if (bridge.status.value != BridgeStatus.READY) {
                startSpinnerTimer()
                Log.info(
                    logTag,
                    "activity requested loadView, bridge not ready, queue action and setSpinnerTimer"
                )
                pendingAction = { performLoad(page, playerId) }
                return
            }
        }

        // Only this direct path is wrapped; a queued action run later from the status collector is
        // outside this try.
        try {
            performLoad(page, playerId)
        } catch (exception: Exception) {
            Log.error(logTag, "Failed to load a social view")
            mutableEvents.tryEmit(SocialViewEvent.Error(8002, ErrorSource.BRIDGE))
            errorReporter.reportError(8002)
        }
    }

    /**
     * Runs on the caller's thread except for the bridge call, which is launched on mainDispatcher,
     * so the timers below can be armed before that call has run.
     */
    private fun performLoad(page: SocialPage, playerId: String?) {
        Log.info(logTag, "loadSocialView: $page")
        viewModelScope.launch(mainDispatcher) {
            when (page) {
                // HOME and FRIENDS_LIST both load the same home view.
                SocialPage.HOME, SocialPage.FRIENDS_LIST -> {
                    bridge.loadHomeView()
                }

                SocialPage.PLAYER_ACTION -> {
                    // PLAYER_ACTION, BLOCK_PLAYER and REPORT_PLAYER need playerId; with null only
                    // an error is logged, yet the timers below still start, so the timeout can
                    // still emit 8003.
                    if (playerId != null) {
                        bridge.loadPlayerActionView(playerId)
                    } else {
                        Log.error(
                            "SdkBaseActivity",
                            "Player ID is missing for player action view"
                        )
                    }
                }

                SocialPage.BLOCK_PLAYER -> {
                    if (playerId != null) {
                        bridge.loadBlockPlayerView(playerId)
                    } else {
                        Log.error(
                            "SdkBaseActivity",
                            "Player ID is missing for block player action view"
                        )
                    }
                }

                SocialPage.REPORT_PLAYER -> {
                    if (playerId != null) {
                        bridge.loadReportPlayerView(playerId)
                    } else {
                        Log.error(
                            "SdkBaseActivity",
                            "Player ID is missing for report player action view"
                        )
                    }
                }

                SocialPage.PRIVACY_SETTINGS -> {
                    bridge.loadPrivacySettingsView()
                }
                SocialPage.BLOCKED_PLAYERS -> {
                    bridge.loadBlockedPlayersView()
                }

            }
        }
        // the pending action has been handled, release it
        pendingAction = null
        // The spinner countdown restarts from this point even if loadView had already started one.
        startSpinnerTimer()
        // If no ViewState.Loading arrives within bridge.errorTimeoutMillis, the timeout emits an
        // error.
        startLoadingTimer()
    }
}
