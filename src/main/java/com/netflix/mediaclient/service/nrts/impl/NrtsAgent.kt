/*
 * Serves NRTS topic results, connection state and per-topic message flows by forwarding every
 * NrtsTopicSource call to one NrtsClient held in a lazy. Whichever comes first, a flow accessor or
 * doInit, builds that client; doInit then runs its initialize() and reports completion. The agent
 * is itself a CoroutineScope, by default on the IO dispatcher under a SupervisorJob, so one
 * failing child coroutine does not cancel the others.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.nrts.api.ConnectionState
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.NrtsTopicSource
import com.netflix.mediaclient.service.nrts.api.TopicResult
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

class NrtsAgent(
    context: PlatformClientContext,
    dependencies: List<String>,
    configurationData: NrtsConfig,
    logger: ClLogger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob(),
) : ServiceAgent(
    context, dependencies, logger
), CoroutineScope, NrtsTopicSource {

    /**
     * The client is built on first access, so calling a flow accessor before doInit
     * creates it without running initialize().
     */
    private val metricsAgent: Lazy<NrtsClient> = lazy {
        createMetrics(this, configurationData)
    }

    private val useTestConfigs: Boolean = configurationData.shouldOptInTestNrtsSubscription

    override fun topicResults(): Flow<TopicResult> {
        return metricsAgent.value.metricsFlow()
    }

    override fun connectionState(): Flow<ConnectionState> {
        return metricsAgent.value.stateFlow()
    }

    override fun subscribe(topic: NrtsTopic): Flow<NrtsMessage> {
        return metricsAgent.value.flowFor(topic)
    }

    override fun unsubscribe(subscriptionId: String) {
        metricsAgent.value.unsubscribe(subscriptionId)
    }


    /**
     * Reading value here builds the client if no accessor has done so yet, and initCompleted
     * reports OK only after initialize() returns without throwing.
     */
    override fun doInit() {
        Log.d("nf_nrts_agent", "doInit ${this.hashCode()}")
        metricsAgent.value.initialize()

        initCompleted(StatusConstants.OK)
    }

    override val agentName: String
        get() = "NrtsAgent"

    companion object {
        private fun createMetrics(agent: NrtsAgent, configurationData: NrtsConfig): NrtsClient {
            // The agent goes in twice, once wrapped in an AgentDelegate and once as itself, so the
            // client is built against this one agent instance.
            return NrtsClient(AgentDelegate(agent), configurationData, agent)
        }
    }
}
