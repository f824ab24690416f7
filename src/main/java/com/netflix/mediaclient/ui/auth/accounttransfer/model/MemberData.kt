package com.netflix.mediaclient.ui.auth.accounttransfer.model

/**
 * The member profile now in use: its name, avatar and whether it already has progress in this
 * game.
 */
data class MemberData(
    val memberProfileName: String?,
    val memberProfileImagePath: String?,
    val memberProfileHasProgress: Boolean,
) {
    /** The avatar image's URL, as the screens read it. */
    val memberProfileAvatarUrl: String? get() = memberProfileImagePath
}
