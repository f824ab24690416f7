/*
 * Starts the platform and then wires its services into the SDK's reporting: crash reporting gets
 * the platform identifier, tracker and config agent, error logging gets a tracker-backed logger,
 * and QoE reporting is set up last. The constructor does nothing, so this setup happens only when
 * initialize is called.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.logging.ErrorLogging
import com.netflix.mediaclient.service.logging.error.ErrorLogger
import com.netflix.mediaclient.service.logging.error.ErrorLoggerImpl
import com.netflix.mediaclient.util.AppEnvironment
import com.netflix.nfgsdk.internal.qoe.api.QoeManager

/**
 * Sets up crash reporting, error logging and QoE reporting for the Netflix platform.
 */
open class NetflixSdkImpl(
    private val context: Context,
    private val netflixPlatform: NetflixPlatform
) {
    fun initialize() {
        // Runs before identifier() and services() are used below.
        netflixPlatform.initialize()
        val identifier = netflixPlatform.identifier()
        // requireNotNull throws if no SdkConfigAgent is registered, which stops initialize before
        // error logging and QoE are set up.
        CrashReporterProvider.get().initialize(
            context.applicationContext,
            identifier,
            netflixPlatform.services().getTracker(),
            requireNotNull(netflixPlatform.services().getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
        )
        Log.info("nf_nfgSdk", "ngp_user_ver=1.10.1+62.5a65edf5")
        Log.debug("nf_nfgSdk", "Log statement for GLE")
        val errorLogger: ErrorLogger = ErrorLoggerImpl(context.applicationContext, netflixPlatform.services().getTracker())
        ErrorLogging.setErrorLogger(AppEnvironment.get(), errorLogger)
        QoeManager.initialize(context.applicationContext, netflixPlatform)
        Log.debug("nf_nfgSdk", "NetflixSdkImpl constructor done")
    }

    companion object
}
