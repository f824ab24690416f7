package com.netflix.games.social.ui.components.common

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * @param showError            Flag for showing the error message.
 * @param errorCode            Error code.
 * @param uiEventOnClose       Ui event for closing the error dialog.
 */
data class ShowError(
    val showError: Boolean,
    val errorCode: Int? = null,
    val uiEventOnClose: UiEvent? = null,
)
