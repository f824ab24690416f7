/*
 * Turns calls from page JavaScript, made through the @JavascriptInterface methods, into metrics
 * events and listener callbacks. Each exposed method first records its Event name with the
 * MetricsTracker, then launches a MainScope coroutine that walks one of two lists. MetricsListener
 * entries get close, game, init-error, alert and view-ready calls, and ReadyListener entries get
 * bridge-ready, web-ready and unrecoverable-error calls. The webBridgeReady flag is set inside
 * that main-thread coroutine and read by addReadyListener.
 */
package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.netflix.games.social.metrics.DefaultMetricsTracker
import com.netflix.games.social.metrics.MetricsTracker
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The public no-arg constructor supplies a DefaultMetricsTracker to this private one.
 */
class SocialWebBridge private constructor(
    private val tracker: MetricsTracker
) : ListenerRegistry, LogTag("nf_SocialWebBridge") {
    private val readyListeners = mutableListOf<ReadyListener>()
    private val listeners = mutableListOf<MetricsListener>()

    /**
     * Starts false and is only ever set true, in webBridgeReady; nothing resets it.
     */
    private var webBridgeReady = false

    constructor() : this(DefaultMetricsTracker())

    @JavascriptInterface
    fun closeWebView() {
        tracker.trackInteraction(Event.CLOSE_WEB_VIEW.eventName)
        // Listeners run on the main dispatcher, not on the thread that called into the bridge.
        MainScope().launch { listeners.forEach { listener -> listener.onWebViewClosed() } }
    }

    @JavascriptInterface
    fun goToGame() {
        tracker.trackInteraction(Event.GO_TO_GAME.eventName)
        MainScope().launch { listeners.forEach { listener -> listener.onGoToGame() } }
    }

    @JavascriptInterface
    fun initializationError() {
        tracker.trackInteraction(Event.INITIALIZATION_ERROR.eventName)
        MainScope().launch { listeners.forEach { listener -> listener.onInitializationError() } }
    }

    fun addListener(listener: MetricsListener) {
        listeners += listener
    }

    @JavascriptInterface
    fun showAlert(alertObject: String) {
        // Tracking runs before parsing, so a malformed payload is still counted as showAlert but
        // reaches no listener; the parsed alert also receives the whole raw JSON through
        // initialize.
        try {
            tracker.trackInteraction(Event.SHOW_ALERT.eventName)
            val alert = Gson().fromJson(alertObject, WebViewAlert::class.java).apply {
                initialize(alertObject)
            }
            MainScope().launch { listeners.forEach { listener -> listener.onAlert(alert) } }
        } catch (e: Exception) {
            Log.e(logTag, "Error parsing alertObject: $alertObject")
        }
    }

    @JavascriptInterface
    fun unrecoverableError() {
        tracker.trackInteraction(Event.UNRECOVERABLE_ERROR.eventName)
        // This event goes to the ReadyListeners rather than the MetricsListeners.
        MainScope().launch { readyListeners.forEach { listener -> listener.onUnrecoverableError() } }
    }

    @JavascriptInterface
    fun viewReady() {
        tracker.trackInteraction(Event.VIEW_READY.eventName)
        MainScope().launch { listeners.forEach { listener -> listener.onViewReady() } }
    }

    @JavascriptInterface
    fun webBridgeReady() {
        // Set on the main thread just before notifying, so a later addReadyListener sees true and notifies at once.
        tracker.trackInteraction(Event.WEB_BRIDGE_READY.eventName)
        MainScope().launch {
            webBridgeReady = true
            readyListeners.forEach { listener -> listener.onBridgeReady() }
        }
    }

    @JavascriptInterface
    fun webReady() {
        tracker.trackInteraction(Event.WEB_READY.eventName)
        MainScope().launch { readyListeners.forEach { listener -> listener.onWebReady() } }
    }

    fun addReadyListener(listener: ReadyListener) {
        // Listeners added after the bridge is ready are notified right away.
        if (webBridgeReady) listener.onBridgeReady()
        // A listener added twice is stored twice and notified twice per event, and each removal
        // takes out one entry.
        readyListeners += listener
    }

    override fun removeListener(listener: MetricsListener) {
        listeners -= listener
    }

    override fun removeReadyListener(listener: ReadyListener) {
        readyListeners -= listener
    }

    /**
     * Each eventName matches the name of the bridge method that reports it.
     */
    enum class Event(val eventName: String) {
        CLOSE_WEB_VIEW(eventName = "closeWebView"),
        GO_TO_GAME(eventName = "goToGame"),
        INITIALIZATION_ERROR(eventName = "initializationError"),
        SHOW_ALERT(eventName = "showAlert"),
        UNRECOVERABLE_ERROR(eventName = "unrecoverableError"),
        VIEW_READY(eventName = "viewReady"),
        WEB_BRIDGE_READY(eventName = "webBridgeReady"),
        WEB_READY(eventName = "webReady")
    }
}
