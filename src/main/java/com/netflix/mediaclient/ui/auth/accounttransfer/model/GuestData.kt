package com.netflix.mediaclient.ui.auth.accounttransfer.model

/**
 * The guest whose progress may move to the account: its player id, name and avatar.
 */
data class GuestData(
    val guestPlayerId: String,
    val guestProfileName: String?,
    val guestProfileImagePath: String?,
) {
    /** The avatar image's URL, as the screens read it. */
    val guestAvatarUrl: String? get() = guestProfileImagePath
}
