package com.netflix.mediaclient.service

import android.os.HandlerThread

interface AgentRepository {

    val storeApi: com.netflix.nfgsdk.internal.storage.NgpStoreApi
    val handlerThread: HandlerThread
    fun getTracker(): com.netflix.nfgsdk.activity.CurrentActivityProvider
    fun getForegroundTracker(): com.netflix.mediaclient.android.app.ForegroundStateProvider
    /**
     * Returns the first registered agent that is an instance of the class, or null when none
     * matches.
     */
    fun <T : Agent> findAgent(agentClass: Class<T>): T?
    fun getAgent(name: String): Agent?
    fun clearAgents()
    /**
     * The implementation throws when no agent of the class is registered.
     */
    fun <T : Agent> addListener(agentClass: Class<T>, listener: AgentReadyListener<in T>)

}
