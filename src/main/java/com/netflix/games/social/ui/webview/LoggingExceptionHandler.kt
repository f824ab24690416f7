/*
 * Implements a coroutine exception handler that logs any uncaught coroutine exception at debug
 * level under the shared web view log tag, and otherwise ignores it.
 */
package com.netflix.games.social.ui.webview

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoggingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(SocialWebView.logTag, "singleton social webview: $exception")
    }
}
