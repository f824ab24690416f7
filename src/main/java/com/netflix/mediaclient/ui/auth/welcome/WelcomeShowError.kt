package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** Whether the welcome screen's error dialog shows: hands on to [ShowError.showError]. */
internal val ShowError.isVisible: Boolean get() = showError

/** The event that closing the error dialog sends on: hands on to [ShowError.uiEventOnClose]. */
internal val ShowError.errorType: UiEvent? get() = uiEventOnClose
