package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * What the player does on the account transfer screens; [AccountTransferViewModel] handles each.
 */
sealed interface AccountTransferUiEvent : UiEvent {
    /** Keep the member profile's progress (asks for confirmation first). */
    data object OnUsingProfileProgress : AccountTransferUiEvent

    /** Keep the guest's progress (asks for confirmation first). */
    data object OnUsingGuestProgress : AccountTransferUiEvent

    /** The confirmation dialog's continue: runs the transfer. */
    data object OnTransferConfirmed : AccountTransferUiEvent

    /** The success animation after a transfer ended: closes the screen. */
    data object OnConfirmAnimationFinish : AccountTransferUiEvent

    /** The confirmation dialog's back: closes the dialog. */
    data object OnConfirmationBackClicked : AccountTransferUiEvent

    /** Merge the guest's progress into the account. */
    data object OnMerge : AccountTransferUiEvent

    /** The success animation after a merge ended: closes the screen. */
    data object OnMergeAnimationFinish : AccountTransferUiEvent
}
