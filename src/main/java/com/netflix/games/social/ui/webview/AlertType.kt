package com.netflix.games.social.ui.webview

/**
 * The button types of a web page alert (WebViewAlert's primary and secondary buttons). Its name is
 * sent back to the page when the alert closes, e.g. onAlertClose("CONFIRM", 7); any type other
 * than CANCEL is logged as a confirm.
 */
enum class AlertType {
    CONFIRM,
    CANCEL,
}
