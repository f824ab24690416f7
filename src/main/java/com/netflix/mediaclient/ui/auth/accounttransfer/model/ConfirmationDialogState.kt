package com.netflix.mediaclient.ui.auth.accounttransfer.model

/**
 * The transfer confirmation dialog: whose progress the player chose to keep
 * ([userChoseKeepGuest]), the two names, and how far the transfer got ([isLoading] while it runs,
 * [transferConfirmed] once it succeeded).
 */
data class ConfirmationDialogState(
    val guestPlayerId: String,
    val guestProfileName: String?,
    val memberProfileName: String?,
    val memberHasProgress: Boolean,
    val userChoseKeepGuest: Boolean,
    val isLoading: Boolean,
    val transferConfirmed: Boolean,
) {
    // The dialog reads these under shorter names.
    val guestName: String? get() = guestProfileName
    val isInProgress: Boolean get() = isLoading
    val isConfirmed: Boolean get() = transferConfirmed
}
