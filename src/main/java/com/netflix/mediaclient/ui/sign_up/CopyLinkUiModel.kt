package com.netflix.mediaclient.ui.sign_up

import androidx.annotation.StringRes
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import kotlinx.collections.immutable.ImmutableList

/**
 * A text from the server with the SDK's own string to show when the server sent none.
 */
data class FallbackString(
    val text: String?,
    @StringRes val fallback: Int,
)

/**
 * The copy-link sign-up screen's texts and its list of plan features (icon and text).
 */
data class CopyLinkUiModel(
    val title: FallbackString,
    val description: FallbackString,
    val signOut: FallbackString,
    val features: ImmutableList<Pair<HawkinsIcon, FallbackString>>,
    val doItLater: FallbackString,
    val copyLink: FallbackString,
    val copyLinkInstruction: FallbackString,
)
