package com.netflix.mediaclient.service

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The platform built by [NetflixPlatformFactory]: holds the agents in an [AgentRepository] and
 * starts them in the order their dependency lists give. Agents without dependencies start first;
 * each agent that completes starts the agents waiting on it ([AgentInitListener]). The platform is
 * initialized once every agent is ready, and fails with the status of the first mandatory agent
 * that fails.
 */
class NetflixPlatformImpl(
    val clientContext: PlatformClientContext,
    agents: List<Agent>,
    listeners: List<NetflixPlatformListener>,
) : NetflixPlatform {

    private val agents: List<Agent> = agents.toList()

    private val repository: AgentRepository = AgentRepositoryImpl(clientContext, this.agents)

    /**
     * Which agents wait on which, by agent name.
     */
    val dependencyGraph = DependencyGraph(this.agents)

    /**
     * Runs on the main thread, where the agents' completions are delivered as well.
     */
    val handler = Handler(Looper.getMainLooper())

    private val context: Context = clientContext.appContext

    private val networkChangeReceiver = NetworkChangeReceiver(this)

    /**
     * Once the network has settled after a change and is connected, the client log events held
     * back while offline are sent.
     */
    val networkChangeRunnable = Runnable {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        val connected = connectivityManager?.activeNetworkInfo?.isConnected == true
        Log.i(TAG, "Network changed, connected: $connected")
        if (connected) {
            Logger.flush()
        }
    }

    private val initListener = AgentInitListener(this)

    private val platformListeners = listeners.toMutableList()

    /**
     * Names of the optional agents whose initialization failed; they count as finished.
     */
    private val failedOptionalAgents = mutableSetOf<String>()

    @Volatile
    private var started = false

    /**
     * Null while the initialization runs; then OK or the status of the failure.
     */
    @Volatile
    private var initStatus: Status? = null

    @Synchronized
    override fun initialize() {
        if (started) {
            return
        }
        started = true
        Log.d(TAG, "Initializing platform with ${agents.size} agents")
        agents.forEach { agent -> (agent as ServiceAgent).agentRepository = repository }
        @Suppress("DEPRECATION")
        context.registerReceiver(
            networkChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        )
        // Agents without dependencies start now; the others start from AgentInitListener once
        // the agents they depend on are ready.
        val roots = agents.filter { it.dependencies.isEmpty() }
        if (roots.isEmpty()) {
            checkInitCompleted()
            return
        }
        roots.forEach { agent ->
            Log.d(TAG, "Service agent initialization started: ${agent.agentName}")
            (agent as ServiceAgent).init(initListener)
        }
    }

    override suspend fun awaitInitialization(): Status {
        initialize()
        initStatus?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val callback = AgentReadyCallback(continuation, this)
            continuation.invokeOnCancellation(ResultCallback(this, callback))
            addListener(callback)
        }
    }

    override fun isInitialized(): Boolean = initStatus?.isSuccess() == true

    override fun identifier(): String = clientContext.appId.toString()

    override fun getClientType(): String = NetflixPlatformProvider.getGameSdkType().name

    override fun services(): AgentRepository = repository

    /**
     * The listener hears once whether the agent of the class got ready; see
     * [AgentRepository.addListener].
     */
    fun <T : Agent> registerAgentReadyListener(agentClass: Class<T>, listener: AgentReadyListener<in T>) {
        repository.addListener(agentClass, listener)
    }

    override fun addListener(listener: NetflixPlatformListener) {
        val status = synchronized(platformListeners) {
            initStatus ?: run {
                platformListeners.add(listener)
                return
            }
        }
        notifyListener(listener, status)
    }

    override fun removeListener(listener: NetflixPlatformListener) {
        synchronized(platformListeners) {
            platformListeners.remove(listener)
        }
    }

    /**
     * Called with each agent's result. A failed mandatory agent fails the platform with its
     * status and returns true, so the agents depending on it are not started; a failed optional
     * agent counts as finished and returns false, as does a successful one.
     */
    fun handleAgentInitFailure(agent: Agent, status: Status): Boolean {
        if (status.isSuccess()) {
            return false
        }
        val mandatory = (agent as? ServiceAgent)?.isMandatory() ?: true
        if (!mandatory) {
            Log.w(TAG, "Optional agent ${agent.agentName} failed to initialize: $status")
            synchronized(failedOptionalAgents) {
                failedOptionalAgents.add(agent.agentName)
            }
            return false
        }
        Log.e(TAG, "Mandatory agent ${agent.agentName} failed to initialize: $status")
        completeInitialization(status)
        return true
    }

    /**
     * Completes the initialization with OK once every agent is ready or, if optional, failed.
     */
    fun checkInitCompleted() {
        val pending = agents.filterNot { agent ->
            agent.isReady() || synchronized(failedOptionalAgents) { agent.agentName in failedOptionalAgents }
        }
        if (pending.isNotEmpty()) {
            Log.d(TAG, "Waiting on agents: ${pending.joinToString { it.agentName }}")
            return
        }
        Log.d(TAG, "All agents are initialized")
        completeInitialization(StatusConstants.OK)
    }

    private fun completeInitialization(status: Status) {
        val toNotify = synchronized(platformListeners) {
            if (initStatus != null) {
                return
            }
            initStatus = status
            platformListeners.toList().also { platformListeners.clear() }
        }
        DebugEventLogger.logSdkInit(context, status)
        toNotify.forEach { notifyListener(it, status) }
    }

    private fun notifyListener(listener: NetflixPlatformListener, status: Status) {
        if (status.isSuccess()) {
            listener.onInitialized(
                checkNotNull(repository.getAgent(UserAgent::class.java)) { "The platform has no UserAgent" },
            )
        } else {
            listener.onInitializationFailed(status)
        }
    }

    @Synchronized
    override fun release() {
        Log.d(TAG, "Releasing platform")
        handler.removeCallbacks(networkChangeRunnable)
        if (started) {
            context.unregisterReceiver(networkChangeReceiver)
        }
        agents.forEach { (it as ServiceAgent).destroy() }
        repository.destroy()
    }

    companion object {
        private const val TAG = "nf_NetflixPlatformImpl"
    }
}

/**
 * The agents that wait on each agent, from the agents' dependency lists.
 */
class DependencyGraph(private val agents: List<Agent>) {
    /**
     * The agents that name [agentName] among their dependencies.
     */
    fun getDependents(agentName: String): List<Agent> =
        agents.filter { agentName in it.dependencies }
}
