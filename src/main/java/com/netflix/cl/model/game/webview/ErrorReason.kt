package com.netflix.cl.model.game.webview

/**
 * CL values of ErrorReason, written into events by name.
 */
enum class ErrorReason {
    didNotReceiveURLLoaded,
    didNotReceiveWebBridgeReady,
    failedToLoad,
    initializationError,
    invalidState,
    missingAutoLoginToken,
    timedOut,
    unrecoverableError,
}
