package com.netflix.mediaclient.service.logging.error

import android.content.Context
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.logging.ExceptionLogger

/**
 * Error logger built on CrashReporter: crashes and low-memory events are saved as a
 * GameTermination, and ExceptionLogger reports the saved one at the next start.
 */
class ErrorLoggerImpl(
    private val context: Context,
    appLifecycle: AppLifecycle,
) : ErrorLogger {
    private val crashReporter = CrashReporter(context, appLifecycle)

    override fun reportUncaughtException(thread: Thread, ex: Throwable, networkPrefetcherExceptionHandler: Thread.UncaughtExceptionHandler) {
        crashReporter.reportUncaughtException(thread, ex, networkPrefetcherExceptionHandler)
    }

    override fun reportLastCrash() {
        ExceptionLogger.reportLastCrash(context)
    }
}
