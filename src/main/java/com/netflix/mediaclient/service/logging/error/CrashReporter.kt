/*
 * Sends both uncaught exceptions and onLowMemory callbacks through saveTermination, which builds
 * and persists a GameTermination. That record stamps the current isInForeground flag, which only
 * the AppLifecycle foreground and background callbacks change. A reported uncaught exception is
 * handed on to the supplied handler after saving. Persistence failures are logged and swallowed,
 * so the reporting path still completes.
 */
package com.netflix.mediaclient.service.logging.error

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.GameTermination
import com.netflix.cl.model.game.TerminationType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.ExceptionLogger
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.util.crash.TerminationReason

/**
 * Records crashes and low-memory events as a GameTermination, saved through
 * ExceptionLogger.saveLastCrash so that the next start reports it. It registers for
 * callbacks as soon as it is constructed.
 */
class CrashReporter(
    private val context: Context,
    listener: AppLifecycle
) : ComponentCallbacks, AppLifecycle.ForegroundListener, ExceptionReporter {
    // Whether the app is currently in the foreground.
    private var isInForeground = false

    init {
        // Capture low memory events
        context.registerComponentCallbacks(this)
        // Listen to app state so we know if user is in foreground or background
        listener.addForegroundListener(this)
    }

    private fun saveTermination(throwable: Throwable, reason: TerminationReason) {
        Log.debug("threadException", "Saving uncaughtException...")

        // Only lowMemory maps to oom; unhandledException and any other reason map to crash.
        val type = if (reason == TerminationReason.lowMemory) {
            TerminationType.oom
        } else {
            TerminationType.crash
        }
        val termination = GameTermination(
            Clock.currentTimeMillis(),
            type,
            isInForeground,
            null,
            ErrorDetails(
                throwable.message,
                reason.name,
                isInForeground,
                Log.getStackTraceString(throwable),
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        // If serialization or storage throws, it is caught here, so reportUncaughtException still
        // reaches the original handler.
        try {
            ExceptionLogger.saveLastCrash(
                context,
                GsonProvider.getGson().toJson(termination)
            )
        } catch (e: Throwable) {
            Log.exception("threadException", "Failed to save to preferences!", e)
        }
    }

    override fun reportUncaughtException(thread: Thread, e: Throwable, handler: Thread.UncaughtExceptionHandler) {
        Log.debug("threadException", "Saving uncaughtException...")
        saveTermination(e, TerminationReason.unhandledException)
        // Forwarding happens after saving, so the termination is written before the previous
        // handler runs.
        handler.uncaughtException(thread, e)
    }

    override fun onForeground(source: AppLifecycle?) {
        isInForeground = true
    }

    override fun onBackground(source: AppLifecycle?) {
        isInForeground = false
    }

    /**
     * Required by ComponentCallbacks; configuration changes are not recorded.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    /**
     * There is no real throwable here, so a new LowMemoryException supplies the message and stack
     * trace. The lowMemory reason makes the saved type oom.
     */
    override fun onLowMemory() {
        val e = LowMemoryException()
        Log.debug("threadException", "Saving LowMemoryException...")
        saveTermination(e, TerminationReason.lowMemory)
    }

    companion object
}
