package com.netflix.games.social.ui

/** Timeouts of the social web view, in seconds; defaults as in [WebViewConfig]. */
data class WebViewTimeouts(
    val setupTimeout: Int = 60,
    val recoverableSetupTimeout: Int = 10,
    val loadingTimeout: Int = 10,
)
