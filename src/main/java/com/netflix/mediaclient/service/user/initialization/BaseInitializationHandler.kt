/*
 * Shared base for the initialization handlers. It finds the agents each handler needs in the
 * AgentRepository and keeps the callback that ends initialization. initialize is final: it stores
 * the callback first and then runs the subclass's doInitialize, so subclasses can use callback
 * from that point on. The class is a CoroutineScope on Dispatchers.IO, so coroutines that
 * subclasses launch run off the calling thread.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.StringUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Base implementation of [InitializationHandler], responsible for setup needed
 * for all cases, and as basic constant values across various cases.
 */
internal abstract class BaseInitializationHandler(protected val agent: AgentRepository,
                                                  override val coroutineContext: CoroutineContext = Dispatchers.IO +
                                                      CoroutineName("BaseInitializationHandler")) : InitializationHandler, CoroutineScope {
    /**
     * Read once, at construction, as the current profile id. The cast to UserAgentImpl throws if
     * the repository returns any other UserAgent implementation.
     */
    private val metricsKey: String? =
        (agent.getAgent(UserAgent::class.java) as UserAgentImpl).userAgentStore.getCurrentProfileId()
    /**
     * True only when a profile id was read and is not empty; a null or empty id gives false.
     */
    protected val metricsAvailable = StringUtils.isNotEmpty(metricsKey)
    /**
     * Set only through initialize. Reading it before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var callback: InitializationCallback
        private set

    final override fun initialize(callback: InitializationCallback) {
        this.callback = callback
        doInitialize()
    }

    protected fun mslAgent(): MSLAgent = agent.getAgent(MSLAgent::class.java) as MSLAgent

    protected fun userAgent(): UserAgentImpl = agent.getAgent(UserAgent::class.java) as UserAgentImpl

    protected fun sdkConfigAgent(): SdkConfigAgent = agent.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent

    /**
     * Subclasses start their work here, and every path they take should end with a call to
     * callback.onInitialized.
     */
    protected abstract fun doInitialize()

    /**
     * Refreshes the profile list and then reports the end of initialization to [callback].
     */
    protected suspend fun refreshProfileList() {
        Log.debug(TAG, " refreshProfileList:: initialize user agent on response")
        // This suspends until the profile refresh returns, so onInitialized runs only after it. If
        // the refresh throws, the callback is never reached.
        userAgent().refreshProfiles(true)
        Log.debug(TAG, "UserAgent initialized...")
        callback.onInitialized(StatusConstants.OK)
    }

    companion object {
        private const val TAG = "nf_userAgent_init"
    }
}
