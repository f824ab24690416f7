package com.netflix.games.social.ui.webview

/** Lifecycle of the web bridge: NONE -> LOADING -> READY_FOR_INIT -> READY, or ERROR. */
enum class BridgeStatus {
    NONE,
    LOADING,
    READY_FOR_INIT,
    READY,
    ERROR,
}
