package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.ThreadUtils

class AgentInitListener internal constructor(private val platform: NetflixPlatformImpl) : InitializationCallback {
    override fun onInitCompleted(agent: Agent, status: Status) {
        ThreadUtils.assertOnMainThread()
        // On a handled failure, the agents depending on this one are not started.
        if (platform.handleAgentInitFailure(agent, status)) {
            return
        }
        // We are ready
        Log.d(TAG, "Service agent successfully initiated: " + agent.agentName)
        // We reached end, check if someone was waiting for it, and create it, or if everyone is done
        val services = platform.dependencyGraph.getDependents(agent.agentName)
        // If no more services depend on agent, we are done
        if (services.isEmpty()) {
            Log.d(TAG,
                "No dependencies on service " + agent.agentName + ", check if we are done.")
            // This agent has no dependents, so the platform checks whether every agent has
            // finished.
            platform.checkInitCompleted()
            return
        }
        // Some services were waiting for this service, lets initiate if dependencies are met
        Log.d(TAG,
            "Service " + agent.agentName + " has " + services.size + " services that depended on it.")
        // Each dependent records this agent; addDependencyResolved returns true only once its last
        // missing dependency is met, so a dependent is started once.
        for (currentService in services) {
            if (currentService.addDependencyResolved(agent.agentName)) {
                // all dependency met, lets init next
                Log.d(TAG,
                    "Service agent initialization started: " + currentService.agentName)
                (currentService as ServiceAgent).init(this)
            }
        }
    }

    companion object {
        private const val TAG = "nf_NetflixPlatformImpl"
    }
}
