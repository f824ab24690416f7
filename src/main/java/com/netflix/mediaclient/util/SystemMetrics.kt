/*
 * Holds one coroutine exception handler that logs uncaught exceptions, and exceptionHandler
 * returns that same instance on every call.
 */
package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Shared [kotlinx.coroutines.CoroutineExceptionHandler] that logs uncaught coroutine exceptions.
 */
object SystemMetrics {
    /**
     * Passing the CoroutineExceptionHandler key puts this element in the context's handler slot.
     */
    private val handler = LoggingExceptionHandler(CoroutineExceptionHandler)

    @JvmStatic
    fun exceptionHandler(): CoroutineExceptionHandler = handler

    private class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        /**
         * The exception is only logged, with MenuSettingsViewModel's tag; it is not rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.putMetric(
                MenuSettingsViewModel.Companion.logTag,
                "CoroutineExceptionHandler caught exception $exception"
            )
        }
    }
}
