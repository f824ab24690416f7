package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.logging.error.ErrorLogger
import com.netflix.mediaclient.util.AppEnvironment

/**
 * Installs the SDK's error logger: from then on uncaught exceptions go through it (and on to the
 * handler that was installed before), and the termination saved by the previous run is reported.
 */
object ErrorLogging {
    @Volatile
    private var errorLogger: ErrorLogger? = null

    @JvmStatic
    fun setErrorLogger(environment: AppEnvironment?, logger: ErrorLogger) {
        Log.debug("nf_log_ex", "Installing error logger for $environment")
        errorLogger = logger
        ExceptionLogger.initializeGameTerminationHandler(true, logger)
        logger.reportLastCrash()
    }

    @JvmStatic
    fun getErrorLogger(): ErrorLogger? = errorLogger
}
