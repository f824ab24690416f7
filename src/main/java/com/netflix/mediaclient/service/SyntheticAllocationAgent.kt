/*
 * Runs a synthetic allocation in the background when the agent initializes, without holding up
 * startup. doInit launches the fetch on the IO dispatcher and then reports OK at once.
 */
package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.allocation.SyntheticAllocationFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyntheticAllocationAgent(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    logger: ClLogger,
) : ServiceAgent(clientContext, dependencies, logger) {

    override val agentName = "SyntheticAllocationAgent"

    override fun doInit() {

        launch(Dispatchers.IO) {
            try {
                Log.debug(
                    "nf_synthetic_allocation",
                    "Performing synthetic allocation"
                )

                val platform = clientContext.appContext
                SyntheticAllocationFetcher(platform, graphQLRepository).doSyntheticAllocation()

            } catch (e: Exception) {
                // A failure is only logged. It never changes the status passed to initCompleted.
                Log.error(
                    "nf_synthetic_allocation",
                    e,
                    "Synthetic allocation failed"
                )
            }
        }

        // This runs as soon as launch returns, before the fetch finishes. The agent counts as
        // ready whether the fetch succeeds, fails or is still running.
        initCompleted(StatusConstants.OK)
    }
}
