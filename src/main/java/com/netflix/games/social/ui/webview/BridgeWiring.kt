package com.netflix.games.social.ui.webview

import java.util.WeakHashMap

private val attachedReady = WeakHashMap<SocialWebBridge, BridgeCallbacks>()
private val attachedViewState = WeakHashMap<SocialWebBridge, Pair<ViewStateCallbacks, MetricsListener>>()

/** Adds the callbacks as a ready listener of this bridge. */
var SocialWebBridge.bridgeCallbacks: BridgeCallbacks?
    get() = attachedReady[this]
    set(value) {
        attachedReady.remove(this)?.let { removeReadyListener(it) }
        if (value != null) {
            attachedReady[this] = value
            addReadyListener(value)
        }
    }

/** Adds the callbacks as a page-action listener of this bridge. */
var SocialWebBridge.viewStateCallbacks: ViewStateCallbacks?
    get() = attachedViewState[this]?.first
    set(value) {
        attachedViewState.remove(this)?.let { removeListener(it.second) }
        if (value != null) {
            val listener = object : MetricsListener {
                override fun onWebViewClosed() {}
                override fun onGoToGame() {}
                override fun onInitializationError() = value.onInitializationError()
                override fun onAlert(alert: WebViewAlert) = value.onShowAlert(alert)
                override fun onViewReady() = value.onLoaded()
            }
            attachedViewState[this] = value to listener
            addListener(listener)
        }
    }

/** Removes the lifecycle callbacks from a bridge being replaced. */
fun WebBridge.detachBridgeCallbacks(callbacks: BridgeCallbacks) {
    (this as? SocialWebBridge)?.let { if (it.bridgeCallbacks === callbacks) it.bridgeCallbacks = null }
}

/** Removes the view state callbacks from a bridge being replaced. */
fun WebBridge.detachViewStateCallbacks(callbacks: ViewStateCallbacks) {
    (this as? SocialWebBridge)?.let { if (it.viewStateCallbacks === callbacks) it.viewStateCallbacks = null }
}
