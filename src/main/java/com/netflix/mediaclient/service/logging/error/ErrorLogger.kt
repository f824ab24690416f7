package com.netflix.mediaclient.service.logging.error

/**
 * The SDK's error logger: it records uncaught exceptions as the game's termination, and reports
 * the termination the previous run saved.
 */
interface ErrorLogger : ExceptionReporter {
    /**
     * Logs the termination saved by the previous run, if any, as a CL event.
     */
    fun reportLastCrash()
}
