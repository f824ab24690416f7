/*
 * Runs the screen that moves a guest player's game progress into a member profile, either by
 * picking which side's progress to keep or by merging. fetchUserData loads the guest and
 * selected-profile data into transferInfoData. The UI then sends events to uiEventHandler, which
 * opens the confirmation dialog, claims the guest account on the IO dispatcher, and updates the
 * dialog, merge and error state flows. Close events go out through navigateTo when an animation
 * finishes or the user backs out. Each error dialog carries a follow-up event that is fed back
 * into the same handler when the dialog closes.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.GuestData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MemberData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Both the logging implementation and the dispatcher have defaults, and either can be replaced by
 * passing another instance.
 */
class AccountTransferViewModel(
    private val authRepository: AuthRepository,
    private val accountTransferCl: AccountTransferCl = AccountTransferClImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    sealed interface Event {
        /**
         * success is true after a confirm or merge animation finishes and false when the user
         * navigates back.
         */
        data class Close(val success: Boolean) : Event
    }

    /**
     * The screen observes this for each Close request.
     */
    val navigateTo = SingleLiveEvent<Event>()

    /**
     * Starts hidden. When an error is shown, it carries the error code and the event to replay
     * once the user closes it.
     */
    private val _showErrorState = MutableStateFlow(ShowError(false))
    /**
     * Null means no confirmation dialog is shown. It is non-null from the progress choice until
     * the confirm animation ends or the user goes back.
     */
    private val _confirmationDialogState = MutableStateFlow<ConfirmationDialogState?>(null)
    /**
     * Stays null until fetchUserData succeeds. While it is null, the progress-choice and merge
     * events return early.
     */
    private val _transferInfoData = MutableStateFlow<TransferInfoData?>(null)
    private val _mergeState = MutableStateFlow(MergeState())

    val showErrorState: StateFlow<ShowError> get() = _showErrorState.asStateFlow()
    val confirmationDialogState: StateFlow<ConfirmationDialogState?> get() = _confirmationDialogState
    val mergeState: StateFlow<MergeState> get() = _mergeState
    val transferInfoData: StateFlow<TransferInfoData?> get() = _transferInfoData

    val uiEventHandler = object : UiEventHandler {
        override fun onUiEvent(uiEvent: UiEvent) {
            when (uiEvent) {
                is AccountTransferUiEvent -> {
                    when (uiEvent) {
                        // false keeps the member profile's progress, and OnUsingGuestProgress
                        // passes true to keep the guest's progress.
                        AccountTransferUiEvent.OnUsingProfileProgress ->
                            showProgressConfirmation(false) {
                                accountTransferCl.logSelectedMemberProgress()
                            }

                        AccountTransferUiEvent.OnUsingGuestProgress ->
                            showProgressConfirmation(true) {
                                accountTransferCl.logSelectedGuestProgress()
                            }

                        AccountTransferUiEvent.OnTransferConfirmed -> {
                            handleConfirmationConfirmed()
                        }

                        // Clears the dialog before posting a successful close, so the dialog is
                        // not shown again if the screen stays alive.
                        AccountTransferUiEvent.OnConfirmAnimationFinish -> {
                            _confirmationDialogState.value = null
                            accountTransferCl.logPresentationConfirmationEnd()
                            navigateTo.value = Event.Close(true)
                        }

                        // The session id from the start log is passed to the end log so the two
                        // entries pair up. This event is also replayed after a failed claim, which
                        // dismisses the stuck loading dialog.
                        AccountTransferUiEvent.OnConfirmationBackClicked -> {
                            val sessionId = accountTransferCl.logNavigateConfirmationBackStart()
                            _confirmationDialogState.value = null
                            accountTransferCl.logPresentationConfirmationEnd()
                            accountTransferCl.logNavigateConfirmationBackEnd(sessionId)
                        }

                        AccountTransferUiEvent.OnMerge -> handleMerge()
                        AccountTransferUiEvent.OnMergeAnimationFinish ->
                            navigateTo.value = Event.Close(true)
                    }
                }

                is BaseUiEvent -> when (uiEvent) {
                    is BaseUiEvent.CloseErrorDialog -> handleErrorDialogClose(uiEvent)
                    // Also reached when the error dialog from a failed fetch or merge closes.
                    BaseUiEvent.NavigationBack -> {
                        accountTransferCl.logNavigateBack()
                        navigateTo.value = Event.Close(false)
                    }

                    else -> {}
                } else -> {}
            }
        }
    }

    private fun showProgressConfirmation(isGuestProgress: Boolean, onProgress: () -> Unit) {
        // Returns before logging or opening the dialog while the transfer data is still unloaded.
        val transferInfoData = _transferInfoData.value ?: return
        onProgress.invoke()
        _confirmationDialogState.value = ConfirmationDialogState(
            guestPlayerId = transferInfoData.guestData.guestPlayerId,
            guestProfileName = transferInfoData.guestData.guestProfileName,
            memberProfileName = transferInfoData.memberData.memberProfileName,
            memberHasProgress = transferInfoData.memberData.memberProfileHasProgress,
            userChoseKeepGuest = isGuestProgress,
            isLoading = false,
            transferConfirmed = false
        )
        accountTransferCl.logPresentationConfirmationStart()
    }

    /**
     * The continue log runs first, and its session id is reused by the success or failure log from
     * the coroutine.
     */
    private fun handleConfirmationConfirmed() {
        val sessionId = accountTransferCl.logNavigateConfirmationContinue()
        var confirmationData: ConfirmationDialogState?
        do {
            confirmationData = _confirmationDialogState.value
            val newConfirmationData = confirmationData?.copy(isLoading = true)
        } while (!_confirmationDialogState.compareAndSet(confirmationData, newConfirmationData))

        if (confirmationData == null) {
            Log.e("AccountTransferViewModel", "Confirmation dialog state is null")
            return
        }
        // The coroutine uses the snapshot taken before isLoading was set. On success it writes
        // that snapshot with isLoading false and transferConfirmed true.
        viewModelScope.launch(ioDispatcher) {
            val claimResult = authRepository.claimGuestAccount(
                confirmationData.guestPlayerId,
                confirmationData.userChoseKeepGuest
            )
            // On failure the dialog keeps isLoading true. The error's close event,
            // OnConfirmationBackClicked, is what clears the dialog.
            if (claimResult.error != null) {
                Log.e("AccountTransferViewModel", "Error transferring guest account data: ${claimResult.error}")
                accountTransferCl.logNavigateConfirmationContinueFailure(
                    sessionId, claimResult.error?.code.toString()
                )

                _showErrorState.value = ShowError(
                    showError = true,
                    errorCode = claimResult.error?.code,
                    uiEventOnClose = AccountTransferUiEvent.OnConfirmationBackClicked
                )
            } else {
                accountTransferCl.logNavigateConfirmationContinueSuccess(sessionId)
                _confirmationDialogState.value =
                    confirmationData.copy(isLoading = false, transferConfirmed = true)
            }
        }
    }

    /**
     * Hides the error first, then replays its follow-up event. For example, a failed merge replays
     * NavigationBack, which logs and posts Close(false).
     */
    private fun handleErrorDialogClose(closeErrorDialog: BaseUiEvent.CloseErrorDialog) {
        _showErrorState.value = ShowError(false)
        closeErrorDialog.uiEventOnClose?.let(uiEventHandler::onUiEvent)
    }

    private fun handleMerge() {
        // The merge log is written before the data check, so it is still recorded when the method
        // returns early.
        val sessionId = accountTransferCl.logNavigateMergeContinue()
        val transferInfoData = _transferInfoData.value ?: return
        // Marks isMerging through a compare-and-set loop, so other fields changed concurrently are
        // kept.
        do {
            val currentMergeState = _mergeState.value
            val newMergeState = currentMergeState.copy(isMerging = true)
        } while (!_mergeState.compareAndSet(currentMergeState, newMergeState))

        viewModelScope.launch(ioDispatcher) {
            val claimResult =
                authRepository.claimGuestAccount(transferInfoData.guestData.guestPlayerId, true)
            if (claimResult.error != null) {
                Log.e("AccountTransferViewModel", "Error merging guest account data: ${claimResult.error}")
                accountTransferCl.logNavigateMergeContinueFailure(
                    sessionId, claimResult.error?.code.toString()
                )
                _showErrorState.value = ShowError(
                    showError = true,
                    errorCode = claimResult.error?.code,
                    uiEventOnClose = BaseUiEvent.NavigationBack
                )
            } else {
                accountTransferCl.logNavigateMergeContinueSuccess(sessionId)
                // Replaces the whole merge state, so any field other than these two goes back to
                // its default.
                _mergeState.value = MergeState(
                    isMerging = false,
                    mergeFinished = true
                )
            }
        }
    }

    /**
     * The four repository calls run one after another on the IO dispatcher before any state is
     * written.
     */
    fun fetchUserData(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            val transferType = authRepository.fetchGuestTransferType()
            val profilesResult = authRepository.getProfilesList()
            // Whether the member profile has played this game comes from the SDK config.
            val profileHasProgress = authRepository.hasPlayedGame()
            val guestData = authRepository.getGuestAccountData()
            // If no profile is selected, the name and image path stay null and are stored that
            // way.
            val memberProfileName = profilesResult.selectedProfile?.profileName
            val memberProfileImagePath = profilesResult.selectedProfile?.avatarUrl
            // Either a failed profile request or missing guest data shows the error. The error
            // code always comes from the profile status, even when only the guest data is missing.
            if (!profilesResult.status.isSuccess || guestData == null) {
                _showErrorState.value = ShowError(
                    showError = true,
                    errorCode = profilesResult.status.statusCode.value,
                    uiEventOnClose = BaseUiEvent.NavigationBack
                )
                return@launch
            }

            // Publishing this unblocks the progress-choice and merge events.
            _transferInfoData.value = TransferInfoData(
                guestData = GuestData(
                    guestPlayerId = guestData.playerId,
                    guestProfileName = guestData.profileName,
                    guestProfileImagePath = guestData.avatarUrl,
                ),
                memberData = MemberData(
                    memberProfileName = memberProfileName,
                    memberProfileImagePath = memberProfileImagePath,
                    memberProfileHasProgress = profileHasProgress,
                ),
                transferType = transferType
            )
        }
    }

    companion object {
    }
}
