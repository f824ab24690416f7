/*
 * Base for agents that wait for named dependencies, run their own setup on a coroutine, and report
 * success or failure to one init callback and any number of ready listeners. A caller marks
 * dependencies through addDependencyResolved until it returns true, then calls init once. init
 * launches doInit, and a thrown error becomes a failed status through initCompleted. The success
 * path of init never calls initCompleted, so the agent becomes ready only when initCompleted is
 * called from elsewhere. initCompleted stores the status under the object lock, posts the callback
 * on Main and drains the listener list. addListener answers at once when the status is known and
 * otherwise queues the listener.
 */
package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Being a CoroutineScope over coroutineContext, every launch here without an explicit dispatcher
 * runs on Dispatchers.Default unless a subclass passes another context.
 */
abstract class ServiceAgent(
    final override val clientContext: PlatformClientContext,
    final override val dependencies: List<String>,
    val clLogger: ClLogger,
    override val coroutineContext: CoroutineContext = Dispatchers.Default
) : Agent, CoroutineScope {
    private val crashReporter = CrashReporterProvider.get()
    var context: Context = clientContext.appContext
    val pkgName: String = context.packageName
    /**
     * Null means initialization has not finished, so isReady and isFailed both return false.
     */
    private var initializationStatus: Status? = null
    private var initializationCallback: InitializationCallback? = null
    /**
     * Stays 0 until the init coroutine starts, so an initCompleted that runs before then reports
     * took as the full current clock value.
     */
    private var initializationStartTimeInMs: Long = 0

    override var isInitCalled = false
        protected set

    // by default, all agents are mandatory.
    // If you have optional agent, override it here
    private val mandatory: Boolean = true

    // by default, none of the dependent modules are resolved until they are setup
    private val dependenciesStatus = dependencies.associate { key -> key to false }.toMutableMap()

    open lateinit var agentRepository: AgentRepository

    private val readyListeners = mutableListOf<AgentReadyListener<in Agent>>()

    @Synchronized
    override fun addDependencyResolved(serviceAgentName: String): Boolean {
        if (isDependency(serviceAgentName)) {
            dependenciesStatus[serviceAgentName] = true
        } else {
            throw IllegalArgumentException("$serviceAgentName is not dependency of service agent: ${agentName}")
        }
        return areAllDependenciesResolved()
    }

    /**
     * Needs agentRepository to be assigned and a NetworkAgent registered in it; otherwise it
     * throws.
     */
    protected fun addDataRequest(dataRequest: NetflixDataRequest) {
        agentRepository.getAgent(NetworkAgent::class.java)
            ?.addRequest(dataRequest)
            ?: throw IllegalStateException("NetworkAgent not found!")
    }

    @Synchronized
    override fun isReady(): Boolean {
        return initializationStatus?.isSuccess() ?: false
    }

    @Synchronized
    private fun isFailed(): Boolean {
        return initializationStatus?.isError() ?: false
    }

    /**
     * Checks if this agent is dependent on a given agent by its name.
     *
     * @param serviceAgentName name of another agent
     * @return true if this module is dependent on serviceAgentName, false otherwise
     */
    open fun isDependency(serviceAgentName: String?): Boolean {
        serviceAgentName ?: return false
        // An agent never counts itself as a dependency, and this check ignores case, while the
        // list match below is case-sensitive.
        if (serviceAgentName.equals(agentName, ignoreCase = true)) return false
        // The return inside forEach leaves the whole function with true; if the loop finishes,
        // forEach yields Unit, so the comparison gives false.
        return dependencies.forEach {
            if (serviceAgentName == it) return true
        } != Unit
    }

    /**
     * Checks whether all the dependencies are resolved or not for this agent
     *
     * @return true if all the services that this agent depends on are available, false otherwise.
     */
    open fun areAllDependenciesResolved(): Boolean {
        synchronized(this) {
            if (dependencies.isNotEmpty()) {
                Log.d(TAG,
                    "areAllDependenciesResolved:: ${dependencies.size} dependencies exist ${dependenciesStatus.size} for ${agentName}, hashcode ${hashCode()}")
                dependenciesStatus.forEach {
                    Log.d(TAG,
                        "areAllDependenciesResolved::  Agent ${agentName}: dependency: ${it.key}, initialized: ${it.value}")
                }
                // The first unresolved entry returns false straight out of the function; otherwise
                // forEach yields Unit, which is not null, so the result is true.
                return dependenciesStatus.values.forEach {
                    if (!it) {
                        Log.d(TAG,
                            "areAllDependenciesResolved:: for ${agentName} false")
                        return false
                    }
                }.also {
                    Log.d(TAG,
                        "areAllDependenciesResolved:: for ${agentName} true")
                } != null
            } else {
                Log.d(TAG, "areAllDependenciesResolved:: no dependencies")
            }
        }
        // Reached only when the dependency list is empty, so an agent with no dependencies always
        // counts as resolved.
        return true
    }

    /**
     * Performs the agent specific initialization.
     */
    @Throws(JSONException::class)
    protected abstract fun doInit()

    /**
     * Starts the initialization of this agent in the background and reports the result
     * to the given callback.
     *
     * @param initializationCallback a callback interface to report status
     */
    @Synchronized
    fun init(initializationCallback: InitializationCallback) {
        Log.d(TAG, "Request to init agent: ${agentName}")
        // A second call throws in debug builds and otherwise returns silently, keeping the first
        // callback.
        if (isInitCalled) {
            val e = IllegalStateException("${agentName} init already called!")
            if (DebugConfig.isDebugBuild()) {
                throw e
            }
            return
        }
        isInitCalled = true
        this.initializationCallback = initializationCallback
        // Only the launch itself happens under the lock; doInit runs later on coroutineContext,
        // off the calling thread.
        launch {
            Log.d(TAG, "Initializing agent: ${agentName}")
            initializationStartTimeInMs = Clock.currentTimeMillis()
            try {
                doInit()
            } catch (e: Throwable) {
                val errorMessage = "Failed to initialize agent ${agentName}"
                crashReporter.leaveBreadcrumb("$errorMessage, Throwable=${e.message}")
                crashReporter.logHandledException(e)
                Log.logException(TAG, e, errorMessage)
                // Every thrown error maps to this same fixed status, whatever the Throwable was.
                val fail =
                    StatusConstants.NGP_PLATFORM_NOT_CREATED
                clLogger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.drm,
                        null,
                        ErrorDetails(
                            fail.getStatusCode().name,
                            fail.getStatusCode().getValue()
                                .toString(),
                            true,
                            Log.getStackTraceString(e),
                            arrayOf(errorMessage)
                        ),
                        NetflixPlatformProvider.getGamePlaySessionId(),
                        NetflixPlatformProvider.getGameSdkType(),
                        null
                    )
                )
                initCompleted(fail)
            }
        }
    }

    @Synchronized
    fun initCompleted(res: Status) {
        initializationStatus = res
        var took: Long = -1
        // let on a non-null Long always runs, so took is always computed and -1 is never logged.
        initializationStartTimeInMs.let {
            took = Clock.currentTimeMillis() - it
        }
        if (res.isError()) {
            val errorMessage = "Failed to initialize agent ${agentName}, status=${res.getStatusCode().name}"
            Log.e(TAG, errorMessage)
            crashReporter.leaveBreadcrumb(errorMessage)
        }
        Log.d(TAG, "${agentName} InitComplete errorCode=${res.getStatusCode().getValue()} took=$took")
        // The callback always runs on Main, after this method has already stored the status.
        initializationCallback?.let { callback ->
            launch(Dispatchers.Main) {
                callback.onInitCompleted(this@ServiceAgent, res)
            }
        }
        // Listeners queued before completion are alerted once and then dropped. A status that is
        // neither success nor error makes alertListener throw.
        synchronized(readyListeners) {
            readyListeners.forEach { agentReadyListener -> alertListener(agentReadyListener) }
            readyListeners.clear()
        }
    }

    private fun alertListener(agentReadyListener: AgentReadyListener<in Agent>) {
        // Called only while the status is set, because initCompleted assigns it before draining
        // the list.
        if (isReady()) {
            launch(Dispatchers.Main) {
                agentReadyListener.onReady(this@ServiceAgent)
            }
        } else if (isFailed()) {
            launch(Dispatchers.Main) {
                agentReadyListener.onFailed()
            }
        } else {
            throw IllegalArgumentException("Invalid state!")
        }
    }

    /**
     * Always true unless a subclass overrides this method.
     */
    open fun isMandatory() = mandatory

    open fun destroy() {
        Log.d(TAG, "Destroying ${agentName} agent")
        // Tears down the shared repository, not only this agent's own state.
        agentRepository.destroy()
    }

    /**
     * The first checks run without the list lock. An agent that is still pending defers the
     * registration to a Default coroutine instead of blocking the caller.
     */
    override fun addListener(agentReadyListener: AgentReadyListener<in Agent>) {
        if (isReady()) {
            launch(Dispatchers.Main) { agentReadyListener.onReady(this@ServiceAgent) }
        } else if (isFailed()) {
            launch(Dispatchers.Main) { agentReadyListener.onFailed() }
        } else {
            launch(Dispatchers.Default) {
                // Takes the agent lock before the list lock, the same order initCompleted uses, so
                // the two paths cannot deadlock each other.
                synchronized(this@ServiceAgent) {
                    synchronized(readyListeners) {
                        if (readyListeners.add(agentReadyListener)) {
                            // Status is checked again under the list lock. initCompleted may have
                            // drained the list between the first check and this add. In that case
                            // onReady or onFailed runs here, on the Default dispatcher rather than Main.
                            if (isReady()) {
                                agentReadyListener.onReady(this@ServiceAgent)
                                readyListeners.remove(agentReadyListener)
                            } else if (isFailed()) {
                                agentReadyListener.onFailed()
                                readyListeners.remove(agentReadyListener)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Helper function to get graphql repository from NetworkAgent
     *
     * @return graphql repository
     */
    override val graphQLRepository: GraphQLClient
        get() = agentRepository.getAgent(NetworkAgent::class.java)?.graphQLRepository
            ?: throw IllegalStateException("Network agent not initialized")

    companion object {
        // Log tag shared by every agent subclass.
        const val TAG = "nf_agent"
        private const val FAILED_TO_INITIALIZE_AGENT = "Failed to initialize agent"
    }
}
