/*
 * Keeps the SDK's agents in a map keyed by name. On construction it also creates the store, starts
 * a dedicated handler thread and registers an activity tracker with the Application. Lookups by
 * class scan the map for the first instance of the class, and addListener uses that scan to attach
 * ready listeners to the matching agent. destroy undoes the setup: it empties the map, unregisters
 * the tracker and lets the thread finish its queued work before quitting.
 */
package com.netflix.mediaclient.service

import android.os.HandlerThread
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.android.app.AppStateTracker
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Holds the agents by name, together with the agent thread, the store and the activity tracker.
 */
class AgentRepositoryImpl
(
    platformContext: PlatformClientContext,
    agents: List<Agent>,
) : AgentRepository {

    // Agents that share an agentName collapse to one entry: the last one in the list wins, but the
    // entry keeps the first one's position in iteration order.
    private val agentsByName: MutableMap<String, Agent> =
        agents.associateBy { it.agentName }.toMutableMap()

    private val activityTracker = AppStateTracker()

    // This runs while construction is still in progress, so handlerThread and application are not
    // yet set when the store receives the repository.
    override val storeApi: com.netflix.nfgsdk.internal.storage.NgpStoreApi =
        NgpStoreApi.Companion.create(platformContext, this)

    override val handlerThread = HandlerThread("nfagent").apply {
        start()
    }

    private val application: android.app.Application

    init {
        val appContext: android.content.Context? = platformContext.appContext
        // Construction throws unless the platform's appContext is an Application.
        application = appContext as android.app.Application
        application.registerActivityLifecycleCallbacks(activityTracker)
    }

    override fun getAgent(name: String): Agent? {
        return agentsByName[name]
    }

    override fun <T> getAgent(agentClass: Class<T>): T? = findAgent(agentClass)

    override fun clearAgents() {
        agentsByName.clear()
    }

    override fun destroy() {
        clearAgents()
        application.unregisterActivityLifecycleCallbacks(activityTracker)
        handlerThread.quitSafely()
    }

    override fun <T : Agent> addListener(
        agentClass: Class<T>,
        listener: AgentReadyListener<in T>
    ) {
        val agent = findAgent(agentClass)
                ?: error("Agent is not supported: ${agentClass.simpleName}")

        val agentName = agent.agentName
        Log.d(TAG, "Adding listener $listener to agent $agentName")
        // The agent hands itself, an instance of T, to the listener.
        @Suppress("UNCHECKED_CAST")
        agent.addListener(listener as AgentReadyListener<in Agent>)
    }

    override fun getTracker(): AppLifecycle = activityTracker

    override fun <T> findAgent(agentClass: Class<T>): T? =
            agentsByName.values
                    .firstOrNull { agentClass.isInstance(it) }
                    ?.let { agentClass.cast(it) }


    companion object {
        private const val TAG = "nf_AgentRepositoryImpl"
    }

}
