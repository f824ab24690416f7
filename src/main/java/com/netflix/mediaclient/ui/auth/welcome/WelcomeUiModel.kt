package com.netflix.mediaclient.ui.auth.welcome

import androidx.annotation.DrawableRes

/**
 * What the welcome screen shows: the billboard (its text, the local [billboardImage] and the
 * game's artwork URL [billboardGlow]), the play-as-guest and sign-in labels, the games logo and
 * the label of the corporate information button ([copyrightText]).
 */
data class WelcomeUiModel(
    val billboardTitle: String,
    val playAsGuest: String,
    val signIn: String,
    val netflixGamesLogoUrl: String?,
    val copyrightText: String?,
    @DrawableRes val billboardImage: Int,
    val billboardGlow: String?,
) {
    // The screen reads the fields under these names.
    val descriptionMarkdown: String get() = billboardTitle
    val playButtonText: String get() = playAsGuest
    val signInButtonText: String get() = signIn
    val gamePreviewImageUrl: String? get() = billboardGlow
    val gamePreviewImageId: Int get() = billboardImage
    val corpInfoButtonText: String? get() = copyrightText
}
