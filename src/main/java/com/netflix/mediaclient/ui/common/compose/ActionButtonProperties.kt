package com.netflix.mediaclient.ui.common.compose

/**
 * How an [ActionButton] looks while it shows its loading spinner or its success mark: the whole
 * button can go invisible (keeping its size), or only its label can be hidden. All off by default.
 */
data class ActionButtonProperties(
    val invisibleWhenShowingLoading: Boolean = false,
    val invisibleWhenShowingSuccess: Boolean = false,
    val hideTextWhenShowingLoading: Boolean = false,
    val hideTextWhenShowingSuccess: Boolean = false,
)
