package com.netflix.mediaclient.service

import android.os.HandlerThread

interface AgentRepository {

    val storeApi: com.netflix.nfgsdk.internal.storage.NgpStoreApi
    val handlerThread: HandlerThread
    /**
     * The app's lifecycle as the SDK sees it: foreground state, the current activity.
     */
    fun getTracker(): com.netflix.mediaclient.android.app.AppLifecycle
    /**
     * Returns the first registered agent that is an instance of the class, or null when none
     * matches.
     */
    fun <T> findAgent(agentClass: Class<T>): T?
    /**
     * The registered agent that is an instance of the class (the first, as [findAgent]), or null.
     */
    fun <T> getAgent(agentClass: Class<T>): T?
    fun getAgent(name: String): Agent?
    fun clearAgents()
    /**
     * Drops the agents and stops the agent thread.
     */
    fun destroy()
    /**
     * The implementation throws when no agent of the class is registered.
     */
    fun <T : Agent> addListener(agentClass: Class<T>, listener: AgentReadyListener<in T>)

}
