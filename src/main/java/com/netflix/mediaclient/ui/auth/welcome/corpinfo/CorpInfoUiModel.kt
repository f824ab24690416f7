package com.netflix.mediaclient.ui.auth.welcome.corpinfo

import com.netflix.mediaclient.ui.common.compose.UiEvent
import kotlinx.collections.immutable.ImmutableList

/**
 * The corporate information dialog of the welcome screen: its [title], its [content] (the
 * paragraphs, one text) and its [links].
 */
data class CorpInfoUiModel(
    val title: String,
    val content: String,
    val links: ImmutableList<Link>,
) {
    /** A link of the dialog: its [label] and the [url] it opens. */
    data class Link(
        val label: String,
        val url: String,
    )
}

/**
 * What the player does in the corporate information dialog.
 */
sealed interface CorpInfoUiEvent : UiEvent {
    /** The player tapped a link of the dialog. */
    data class OnLinkClicked(val url: String) : CorpInfoUiEvent

    /** The player tapped the dialog's help button. */
    data object OnHelpClicked : CorpInfoUiEvent
}
