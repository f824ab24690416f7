package com.netflix.cl.model.game.webview

/**
 * CL values of AlertActionType, written into events by name.
 */
enum class AlertActionType {
    cancel,
    confirm,
}
