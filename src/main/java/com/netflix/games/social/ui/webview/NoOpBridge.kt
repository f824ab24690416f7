/*
 * Gives the web view a bridge object whose JavaScript-callable methods accept each call the page
 * can make and only write a debug line, so late messages from the page change no state. It
 * implements WebBridgeCallbacks and keeps that interface's empty default onLatestDiff and onBuild.
 */
package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface

import com.netflix.mediaclient.Log

/**
 * No-op implementation of WebBridgeCallbacks used during cleanup.
 * JavaScript interface calls are only logged and otherwise ignored.
 */
class NoOpBridge : WebBridgeCallbacks {

    @JavascriptInterface
    fun webBridgeReady() {
        Log.d(SocialWebView.logTag, "No-op bridge: ignoring webBridgeReady during cleanup")
    }

    @JavascriptInterface
    fun webReady() {
        Log.d(SocialWebView.logTag, "No-op bridge: ignoring webReady during cleanup")
    }

    @JavascriptInterface
    fun viewReady() {
        Log.d(SocialWebView.logTag, "No-op bridge: ignoring viewReady during cleanup")
    }

    @JavascriptInterface
    fun initializationError() {
        Log.d(SocialWebView.logTag, "No-op bridge: ignoring initializationError during cleanup")
    }

    @JavascriptInterface
    fun showAlert(
        alertObject: String,
    ) {
        // The alert payload string is dropped without being parsed.
        Log.d(SocialWebView.logTag, "No-op bridge: ignoring showAlert during cleanup")
    }

    @JavascriptInterface
    fun goToGame() {
        Log.d(SocialWebView.logTag, "No-op bridge: ignoring goToGame during cleanup")
    }

    @JavascriptInterface
    fun closeWebView() {
        Log.d(SocialWebView.logTag, "No-op bridge: ignoring closeWebView during cleanup")
    }

    @JavascriptInterface
    fun unrecoverableError() {
        Log.d(SocialWebView.logTag, "No-op bridge: ignoring unrecoverableError during cleanup - preventing PagerDuty alert")
    }
}
