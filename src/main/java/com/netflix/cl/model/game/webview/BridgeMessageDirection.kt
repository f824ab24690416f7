package com.netflix.cl.model.game.webview

/**
 * CL values of BridgeMessageDirection, written into events by name.
 */
enum class BridgeMessageDirection {
    nativeToWeb,
    webToNative,
}
