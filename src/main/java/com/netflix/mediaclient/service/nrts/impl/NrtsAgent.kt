package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.CompositeAgent
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsMetrics
import com.netflix.mediaclient.service.nrts.api.NrtsService
import com.netflix.mediaclient.service.nrts.api.NrtsState
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * Each agent is its own scope; with the default SupervisorJob, one failed child coroutine does not
 * cancel its siblings or the scope.
 */
class NrtsAgent(
    context: PlatformClientContext,
    dependencies: List<String>,
    configurationData: NrtsConfig,
    logger: ClLogger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob(),
) : CompositeAgent(
    context, dependencies, logger
), CoroutineScope, NrtsService {

    /**
     * The client is built on first access, so calling a flow accessor or setValue before doInit
     * creates it without running initialize().
     */
    private val metricsAgent: Lazy<NrtsClient> = lazy {
        createMetrics(this, configurationData)
    }

    private val useTestConfigs: Boolean = configurationData.useTestConfigs

    override fun metricsFlow(): Flow<NrtsMetrics> {
        return metricsAgent.value.metricsFlow()
    }

    override fun stateFlow(): Flow<NrtsState> {
        return metricsAgent.value.stateFlow()
    }

    override fun flowFor(topic: NrtsTopic): Flow<NrtsMessage> {
        return metricsAgent.value.flowFor(topic)
    }


    override fun doInit() {
        Log.d("nf_nrts_agent", "doInit ${this.hashCode()}")
        metricsAgent.value.initialize()

        // OK is reported only after the client's initialize() returns; if it throws, initCompleted
        // is never reached.
        initCompleted(CommonStatus.OK)
    }

    override fun getAgentName(): String {
        return "NrtsAgent"
    }

    override fun setValue(value: String) {
        metricsAgent.value.setValue(value)
    }

    companion object {
        private fun createMetrics(agent: NrtsAgent, configurationData: NrtsConfig): NrtsClient {
            return NrtsClient(AgentDelegate(agent), configurationData, agent)
        }
    }
}
