package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorSource

/** Events the singleton web view raises for the screen that hosts it. */
sealed class ViewEvent {
    object Loading : ViewEvent()
    object Loaded : ViewEvent()
    object AlertDismissed : ViewEvent()
    data class AlertShown(val alert: WebViewAlert) : ViewEvent()
    data class Error(val code: Int, val source: ErrorSource) : ViewEvent()
}
