package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

class WebsocketAgent(
    nfgSdkContext: PlatformClientContext,
    allTagList: List<String>,
    clLogger: ClLogger,
) : BaseMetricsService(nfgSdkContext, allTagList, clLogger) {

    override fun doInit() {
        Log.d(LOG_TAG, "Created...")
        createHandler()

        // Listen for Netflix Platform status change
        val listener: NetflixPlatformListener = PlatformListener()
        // When the platform property is null, no listener is added and startHandler is never
        // triggered from here.
        NetflixPlatformProvider.netflixPlatformProperty?.addListener(listener)
        // Init reports OK before the platform is ready; the connection proceeds later through
        // startHandler.
        initCompleted(StatusConstants.OK)
    }

    inner class PlatformListener : NetflixPlatformListener {
        override fun onInitialized(userAgent: UserAgent) {
            Log.d(LOG_TAG, "NetflixPlatformListener onInitialized")
            startHandler()
        }

        /**
         * Failure is only logged, so startHandler is not called.
         */
        override fun onInitializationFailed(status: Status) {
            Log.e(LOG_TAG, "NetflixPlatformListener onInitializationFailed $status")
        }
    }

    companion object {
        private const val LOG_TAG = "nf_websocketAgent"
    }

    override val agentName = "WebsocketAgent"
}
