package com.netflix.games.social.ui

/**
 * Timeout settings, in seconds, for setting up and opening the webview.
 * Each setting has a default value.
 */
data class WebViewConfig(
    val backgroundSetupTimeoutSeconds: Int = 60,
    val openViewSetupTimeoutSeconds: Int = 10,
    val openViewTimeoutSeconds: Int = 10
) {
    /**
     * The empty companion object lets extension functions be declared on WebViewConfig itself.
     */
    companion object
}
