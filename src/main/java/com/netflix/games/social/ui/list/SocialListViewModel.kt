/*
 * Holds the state of a social player list screen: the loaded list details, the block and report
 * confirmation sheets, and the progress of each action per player. Each state is a private
 * MutableStateFlow shown to callers as a read-only StateFlow. UI events arrive through UiEvents,
 * which sends each SocialListEvent to a private method and passes every other event to the base
 * handler. Click-log events go through SocialClEventHandler to the metrics reporter. Player
 * actions run through runAction, which marks them Loading, calls the repo inside viewModelScope
 * and records the result; a failure opens an error dialog whose close event comes back through
 * onCloseErrorDialog and clears that action. Loading, blocking and reporting each keep one Job,
 * which is cancelled before a new one starts and again when that state is reset.
 */
package com.netflix.games.social.ui.list

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.metrics.MetricsMapper
import com.netflix.games.social.metrics.SocialMetricsReporter
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.Async
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.list.events.SocialCardEvent
import com.netflix.games.social.ui.list.events.SocialListEvent
import com.netflix.games.social.ui.models.PlayerInfo
import com.netflix.games.social.ui.models.SocialData
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Subclasses supply the AppView used for logging and may override the three reset methods. The
 * repo serves both the actions and the details loads.
 */
abstract class SocialListViewModel(
    private val repo: SocialRepo,
    view: AppView,
    private val reporter: SocialMetricsReporter
) : SocialBaseViewModel(view) {

    /**
     * Pairs the AppView that opened the report sheet with the loading state of that player's
     * details. It returns to UNKNOWN and Idle after resetReport.
     */
    val reportState: StateFlow<Pair<AppView, Async<SocialData>>>
        get() = mutableReportState.asStateFlow()

    /**
     * Same shape as reportState, but for the block confirmation sheet.
     */
    val blockState: StateFlow<Pair<AppView, Async<SocialData>>>
        get() = mutableBlockState.asStateFlow()

    /**
     * Left protected so subclasses can set the list state themselves, outside loadDetails and
     * resetList.
     */
    protected val mutableListState = MutableStateFlow<Async<SocialData>>(Async.Idle)
    val listState: StateFlow<Async<SocialData>>
        get() = mutableListState.asStateFlow()

    private val mutableBlockState = MutableStateFlow<Pair<AppView, Async<SocialData>>>(AppView.UNKNOWN to Async.Idle)
    private val mutableReportState = MutableStateFlow<Pair<AppView, Async<SocialData>>>(AppView.UNKNOWN to Async.Idle)

    /**
     * Lazy, so the handler and the current user id it reads are not created until clEventHandler()
     * is first called.
     */
    private val clHandler = lazy {
        SocialClEventHandler(appView = view)
    }

    /**
     * Returns the same handler on every call. Its user id is fixed by whatever repo.currentUserId
     * held on the first call.
     */
    fun clEventHandler(): ClEventHandler = clHandler.value

    private val uiEventHandler: UiEventHandler = UiEvents()

    override fun eventHandler(): UiEventHandler = uiEventHandler

    /**
     * The outer key is a player's user id and the inner map holds the status of each action tried
     * on that player. For example, {"u1": {BLOCK: Loading}} means a block of u1 is in flight.
     */
    val actionState: StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, Async<Unit>>>>
        get() = mutableActionState.asStateFlow()

    private val mutableActionState =
        MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialAction, Async<Unit>>>>(persistentMapOf())

    /**
     * Final, so subclasses cannot skip the step that dispatches the event attached to the dialog.
     */
    final override fun onCloseErrorDialog(uiEvent: BaseUiEvent.CloseErrorDialog) {
        super.onCloseErrorDialog(uiEvent)
        // The error dialogs here attach events such as ClearAction, ResetBlock, ResetReport or
        // ResetList. Running them on close is what clears the failed state; without this step a
        // failed action would keep its Failure entry.
        val socialUiEvent = uiEvent.uiEventOnClose as? SocialListEvent
        if (socialUiEvent != null) eventHandler().onUiEvent(socialUiEvent)
    }

    private fun blockPlayer(userId: String) {
        Log.d(TAG, "blockPlayer: $userId")
        runAction(
            userId,
            SocialAction.BLOCK,
            repo::blockPlayer
        )
    }

    private fun removeFriend(userId: String) {
        Log.d(TAG, "removeFriend: $userId")
        runAction(
            userId,
            SocialAction.REMOVE_FRIEND,
            repo::removeFriend
        )
    }

    private fun declineIncomingInvite(userId: String, reloadOnSuccess: Boolean) {
        Log.d(TAG, "declineIncomingInvite: $userId")

        runAction(
            userId,
            SocialAction.DECLINE_INVITE,
            repo::declineInvite,
            keepIdle = reloadOnSuccess
        )
    }

    private fun acceptIncomingInvite(userId: String, reloadOnSuccess: Boolean) {
        Log.d(TAG, "acceptIncomingInvite: $userId")
        runAction(
            userId,
            SocialAction.ACCEPT_INVITE,
            repo::acceptInvite,
            keepIdle = reloadOnSuccess
        )
    }

    private fun sendFriendInvite(userId: String, reloadOnSuccess: Boolean) {
        Log.d(TAG, "sendFriendInvite: $userId")
        runAction(
            userId,
            SocialAction.INVITE,
            repo::sendFriendInvite,
            keepIdle = reloadOnSuccess
        )
    }

    private fun unblockPlayer(userId: String, reloadOnSuccess: Boolean) {
        Log.d(TAG, "unblockPlayer: $userId")
        runAction(
            userId,
            SocialAction.UNBLOCK,
            repo::unblockPlayer,
            keepIdle = reloadOnSuccess
        )
    }

    /**
     * The repo call takes the whole PlayerInfo, so the lambda ignores the id that runAction passes
     * in and captures metric instead.
     */
    private fun reportPlayer(metric: PlayerInfo) {
        Log.d(TAG, "reportPlayer: ${metric.id}")
        runAction(
            metric.id,
            SocialAction.REPORT,
            { repo.reportPlayer(metric) })
    }

    private fun refresh() {
        // Does not reload anything itself; it only posts a Reload effect for whoever observes
        // effects.
        effects.postValue(SocialListEffect.Reload)
    }

    /**
     * The Loading mark is set synchronously, before the coroutine starts, so the UI sees it at
     * once. Callers that pass keepIdle=true get Idle rather than Success when the call succeeds.
     * No caller shown here overrides showErrors or reloadOnSuccess.
     */
    private fun runAction(
        userId: String,
        action: SocialAction,
        socialActionBlock: suspend (String) -> NetflixResult<SocialOperationResult>,
        showErrors: Boolean = true,
        keepIdle: Boolean = false,
        reloadOnSuccess: Boolean = true
    ) {
        updateActionState(userId, action, Async.Loading)
        viewModelScope.launch {
            val result = socialActionBlock(userId)
            // Success is the default; the branches below change it only on an error, or to Idle
            // when keepIdle is set.
            var actionState: Async<Unit> = Async.Success(Unit)
            result.error?.let {
                Log.e(TAG, "invokeSocialActionWithStateUpdate: ${it.code} ${it.message}")

                // The ClearAction on close removes this action's Failure entry once the user
                // dismisses the dialog.
                if (showErrors) showError(
                    ShowError(
                        contacted = true,
                        code = it.code,
                        uiEventOnClose = SocialListEvent.ClearAction(userId, action)
                    )
                )
                actionState = Async.Failure(error = it)

            } ?: run {
                if (keepIdle) actionState = Async.Idle
            }

            // The reload result is thrown away, so it refreshes whatever the repo holds for this
            // user without touching listState. It runs whenever data is present, even if an error
            // was reported as well.
            result.data?.let {
                if (reloadOnSuccess) repo.loadDetails(userId)
            }
            // The final state is written only after the optional reload has finished, so the
            // Loading mark lasts until then.
            updateActionState(userId, action, actionState)
        }
    }

    private fun updateActionState(
        userId: String,
        action: SocialAction,
        actionState: Async<Unit>
    ) {
        // update may run its block more than once under contention, so the block builds fresh maps
        // rather than changing shared ones. For example, {"u1": {BLOCK: Loading}} with INVITE set
        // to Success becomes {"u1": {BLOCK: Loading, INVITE: Success}}. Other users' entries are
        // kept.
        mutableActionState.update {
            val currentValues = it.getOrDefault(userId, persistentMapOf())

            val updatedValues = currentValues
                .toMutableMap()
                .apply { put(action, actionState) }
                .toImmutableMap()

            it.toMutableMap().apply { put(userId, updatedValues) }
                .toImmutableMap()
        }
    }

    /**
     * Drops one action from a player's map but keeps the player's key, even when the inner map
     * ends up empty.
     */
    private fun removeActionState(
        userId: String,
        action: SocialAction
    ) {
        mutableActionState.update {
            val currentValues =
                it.getOrDefault(userId, persistentMapOf<SocialAction, Async<Unit>>())

            val updated = currentValues.toMutableMap().apply {
                remove(action)
            }.toImmutableMap()

            it.toMutableMap().apply { put(userId, updated) }
                .toImmutableMap()
        }
    }

    private var blockJob: Job? = null
    /**
     * Cancels any earlier details load for the sheet, then marks the sheet Loading for the given
     * view before checking sign-in. When the user is signed out, the error dialog's ResetBlock
     * resets the sheet on close.
     */
    fun showBlockConfirmationBottomSheet(userId: String, view: AppView) {
        TAG.let { Log.d(it, "showBlockConfirmationBottomSheet: $userId") }
        blockJob?.cancel()
        viewModelScope.launch { mutableBlockState.value = view to Async.Loading }
        if (!isSignedIn.value) {
            showError(
                ShowError(
                    contacted = true,
                    code = -7,
                    uiEventOnClose = SocialListEvent.ResetBlock(cleanup = true)
                )
            )
            return
        }
        // On success, setBlockData publishes the data and cancels blockJob, which at that point is
        // this same coroutine. That is harmless here because nothing is left to run after it. On
        // failure, code may be null when the result has no error.
        blockJob = viewModelScope.launch {
            val result = repo.loadDetails(userId)
            result.data?.let {
                setBlockData(it, view)
            } ?: run {
                showError(
                    ShowError(
                        contacted = true,
                        code = result.error?.code,
                        uiEventOnClose = SocialListEvent.ResetBlock(cleanup = true)
                    )
                )
            }
        }
    }

    private var reportJob: Job? = null
    /**
     * Same flow as the block sheet, but it uses reportJob, mutableReportState and ResetReport.
     */
    fun showReportConfirmationBottomSheet(userId: String, view: AppView) {
        TAG.let { Log.d(it, "showReportConfirmationBottomSheet: $userId") }
        reportJob?.cancel()
        viewModelScope.launch { mutableReportState.value = view to Async.Loading }
        if (!isSignedIn.value) {
            showError(
                ShowError(
                    contacted = true,
                    code = -7,
                    uiEventOnClose = SocialListEvent.ResetReport(cleanup = true)
                )
            )
            return
        }
        reportJob = viewModelScope.launch {
            val result = repo.loadDetails(userId)
            result.data?.let {
                setReportData(it, view)
            } ?: showError(
                ShowError(
                    contacted = true,
                    code = result.error?.code,
                    uiEventOnClose = SocialListEvent.ResetReport(cleanup = true)
                )
            )
        }
    }

    private var loadJob: Job? = null
    /**
     * Loading a second user cancels the first load, so a late response for the first user cannot
     * overwrite listState. A failure leaves listState as Loading until the error dialog's
     * ResetList sets it back to Idle.
     */
    fun loadDetails(userId: String) {
        loadJob?.cancel()
        mutableListState.value = Async.Loading
        loadJob = viewModelScope.launch {
            val result = repo.loadDetails(userId)
            result.data?.let {
                mutableListState.value = Async.Success(it)
            } ?: run {
                showError(
                    ShowError(
                        contacted = true,
                        code = result.error?.code,
                        uiEventOnClose = SocialListEvent.ResetList(cleanup = true)
                    )
                )
            }
        }
    }

    /**
     * Public, so a caller that already has the details can fill the sheet directly. Cancelling
     * blockJob stops any fetch still running from overwriting this data.
     */
    fun setBlockData(data: SocialData, view: AppView) {
        blockJob?.cancel()
        mutableBlockState.value = view to Async.Success(data)
    }

    fun setReportData(data: SocialData, view: AppView) {
        reportJob?.cancel()
        mutableReportState.value = view to Async.Success(data)
    }

    /**
     * The base version does not read cleanup. It cancels the load, sets the list to Idle, then
     * dispatches the optional follow-up event through the same handler.
     */
    protected open fun resetList(cleanup: Boolean, uiEvent: UiEvent?) {
        loadJob?.cancel()
        mutableListState.value = Async.Idle
        uiEvent?.let { eventHandler().onUiEvent(it) }
    }

    /**
     * Same order as resetList: cancel, clear the state to UNKNOWN and Idle, then dispatch the
     * follow-up event.
     */
    protected open fun resetReport(cleanup: Boolean, uiEvent: SocialListEvent?) {
        reportJob?.cancel()
        mutableReportState.value = AppView.UNKNOWN to Async.Idle
        uiEvent?.let { eventHandler().onUiEvent(it) }
    }

    protected open fun resetBlock(cleanup: Boolean, uiEvent: UiEvent?) {
        blockJob?.cancel()
        mutableBlockState.value = AppView.UNKNOWN to Async.Idle
        uiEvent?.let { eventHandler().onUiEvent(it) }
    }

    private inner class SocialClEventHandler(
        private val appView: AppView
    ) : ClEventHandler {
        /**
         * Read once when the handler is built. A later change to repo.currentUserId does not reach
         * events logged through this handler.
         */
        private val userId: String

        init {
            this@SocialListViewModel.repo.let {
                userId = it.currentUserId
            }
        }

        /**
         * Events that are not SocialCardEvent are ignored. Close is logged without the user id.
         */
        override fun onClEvent(uiEvent: ClEvent) {
            if (uiEvent is SocialCardEvent) {
                when (uiEvent) {
                    is SocialCardEvent.Action -> reporter.logAction(
                        userId,
                        uiEvent.section,
                        uiEvent.position,
                        uiEvent.target,
                        uiEvent.extra
                    )
                    is SocialCardEvent.Open -> reporter.logOpen(
                        userId,
                        uiEvent.target,
                        uiEvent.section,
                        uiEvent.extra
                    )
                    is SocialCardEvent.Select -> reporter.logSelect(
                        userId,
                        appView = appView,
                        metricEvent = MetricsMapper.toMetric(uiEvent.code),
                        clSection = uiEvent.section,
                        clContainerId = uiEvent.target
                    )
                    is SocialCardEvent.Dismiss -> reporter.logDismiss(
                        userId,
                        uiEvent.section,
                        uiEvent.target,
                        uiEvent.extra
                    )
                    is SocialCardEvent.Tap -> reporter.logTap(
                        userId,
                        uiEvent.extra,
                        uiEvent.section,
                        uiEvent.target
                    )
                    is SocialCardEvent.Close -> reporter.logClose(
                        clSection = uiEvent.section,
                        clContainerId = uiEvent.target,
                    )
                }
            }
        }
    }

    private inner class UiEvents : UiEventHandler {
        override fun onUiEvent(e: UiEvent) {
            // Only SocialListEvent is handled here; any other UiEvent goes to the base class
            // handler.
            if (e is SocialListEvent) {
                when (e) {
                    is SocialListEvent.ShowBlockConfirmation -> showBlockConfirmationBottomSheet(
                        userId = e.userId,
                        view = e.view
                    )
                    is SocialListEvent.BlockPlayer -> blockPlayer(e.userId)
                    is SocialListEvent.RemoveFriend -> removeFriend(e.userId)
                    is SocialListEvent.SendInvite -> sendFriendInvite(e.userId, e.reloadOnSuccess)
                    is SocialListEvent.DeclineInvite -> declineIncomingInvite(
                        e.userId,
                        e.reloadOnSuccess
                    )
                    is SocialListEvent.UnblockPlayer -> unblockPlayer(e.userId, e.reloadOnSuccess)
                    is SocialListEvent.ShowReport -> showReportConfirmationBottomSheet(
                        userId = e.userId,
                        view = e.view
                    )
                    is SocialListEvent.ReportPlayer -> reportPlayer(e.player)
                    is SocialListEvent.LoadDetails -> loadDetails(e.userId)
                    is SocialListEvent.LoadSummary -> {
                        // A summary request is served by the same details load as LoadDetails.
                        loadDetails(e.userId)
                    }
                    is SocialListEvent.ResetList -> resetList(cleanup = e.cleanup, e.uiEvent)
                    is SocialListEvent.AcceptInvite -> acceptIncomingInvite(
                        e.userId,
                        e.reloadOnSuccess
                    )
                    is SocialListEvent.ResetBlock -> resetBlock(cleanup = e.cleanup, e.uiEvent)
                    is SocialListEvent.ResetReport -> resetReport(cleanup = e.cleanup, e.uiEvent)
                    // Refresh is matched by equality rather than by type, because it is a single
                    // object.
                    SocialListEvent.Refresh -> refresh()
                    is SocialListEvent.ClearAction -> removeActionState(e.userId, e.action)
                }
            } else {
                super@SocialListViewModel.eventHandler().onUiEvent(e)
            }
        }
    }

    internal companion object {
        const val TAG = "SocialListViewModel"
    }
}
