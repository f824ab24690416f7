/*
 * Builds the platform's fixed set of agents in one method and wraps them in a NetflixPlatformImpl.
 * Each agent is constructed with a list of agent names it depends on. Some agents also share
 * objects built here: the crypto error store goes to both the device auth and MSL agents, and the
 * user agent is passed into agents built after it. getOrCreateNetflixPlatform returns the instance
 * held by NetflixPlatformProvider, or builds one and stores it there. All three entry points lock
 * on this object, so concurrent first calls to getOrCreateNetflixPlatform build only one platform.
 */
package com.netflix.mediaclient.service

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.netflix.fcm.MessagingOnboardingAgent
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.loader.ReflectiveLoader
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.common.ConfigDependentAgentFactory
import com.netflix.mediaclient.service.config.SdkConfigAgentImpl
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthProvider
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.logging.LoggingConfigFactory
import com.netflix.mediaclient.service.msl.MSLAgentImpl
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.mediaclient.service.network.NetworkAgentImpl
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.nrts.impl.NrtsAgentFactory
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import java.lang.reflect.Constructor

/**
 * Helper class to create NetflixPlatform instance.
 * Note that list of Agents to be created is hardcoded in logic in this class.
 */
object NetflixPlatformFactory {
    private const val LOG_TAG = "nf_NetflixPlatformFactory"

    /**
     * One GraphQL client factory shared by every platform this object builds;
     * createNetworkAgentSet delegates to it.
     */
    private val networkMetric = GraphQLClientFactory()

    // Services needed by other Agents are specified as dependents
    private val loggingDependencies = emptyList<String>()

    /**
     * Passed to NetworkAgentImpl, which is therefore given no dependencies.
     */
    private val emptyDependencies = emptyList<String>()

    /**
     * Each list names the agents that the agent taking it as a constructor argument is given as
     * dependencies; for example, networkAgentDependencies goes to DeviceAuthAgent. Some lists hold
     * the same names, such as the two naming MSLAgent.
     */
    private val networkAgentDependencies = listOf("NetworkAgent")

    private val deviceAuthDependencies = listOf("DeviceAuthAgent")

    private val mslDependencies = listOf("MSLAgent")

    private val userAgentDependencies = listOf("UserAgent")

    private val mslAgentDependencies = listOf("MSLAgent")

    private val accountAgentDependencies = listOf("GameSession", "SdkConfigAgent")

    private val gameSessionDependencies = listOf("GameSession")

    private val collectorDependencies = listOf("GameSession")

    private val sdkConfigDependencies = listOf("SdkConfigAgent")

    private val sdkConfigAgentDependencies = listOf("SdkConfigAgent")

    private val websocketDependencies = listOf("WebsocketAgent")

    /**
     * Passed by reference to NetworkAgentImpl, so the GraphQL client is built when that agent
     * invokes it, with the device auth provider and request sender it supplies.
     */
    @JvmStatic
    private fun createNetworkAgentSet(
        deviceAuthAgent: DeviceAuthProvider,
        client: NetflixDataRequestSender,
    ): GraphQLClient =
        networkMetric.create(deviceAuthAgent, client)

    /**
     * Reached only from getOrCreateNetflixPlatform after the provider returned null; it records
     * the new platform in the provider before returning it.
     */
    @Synchronized
    private fun createPlatform(
        clientContext: PlatformClientContext,
        clLogger: ClLogger,
    ): NetflixPlatform {
        val netflixPlatform =
            NetflixPlatformFactory.createNetflixPlatform(clientContext, clLogger)
        NetflixPlatformProvider.setNetflixPlatform(netflixPlatform)
        return netflixPlatform
    }

    /**
     * The platform that [NetflixPlatformProvider] hands out, created on the first call.
     */
    @Synchronized
    fun getOrCreateNetflixPlatform(
        clientContext: PlatformClientContext,
        clLogger: ClLogger = ClLoggerImpl(),
    ): NetflixPlatform {
        // The check and the build both run under this object's lock, so a second caller waiting on
        // the lock sees the stored platform instead of building another. The default ClLoggerImpl
        // is created only when the caller passes no logger.
        return NetflixPlatformProvider.getNetflixPlatform() ?: createPlatform(clientContext, clLogger)
    }

    /**
     * Builds a fresh platform on every call and does not store it in the provider; callers that
     * want the shared instance go through getOrCreateNetflixPlatform.
     */
    @Synchronized
    fun createNetflixPlatform(
        clientContext: PlatformClientContext,
        clientCl: ClLogger,
    ): NetflixPlatformImpl {
        Log.d(LOG_TAG, "NetflixPlatformFactory::createNetflixPlatform...")
        val agentsSet = mutableListOf<Agent>()

        val androidContext = clientContext.appContext

        // The !! throws NullPointerException if the factory returns null, which stops platform
        // creation before any agent is built.
        val loggingConfig = LoggingConfigFactory.create(androidContext)!!

        // Logging
        agentsSet += LoggingAgent(clientContext, loggingConfig, loggingDependencies, clientCl)

        // Network
        val client = DefaultConnectionFactory(androidContext)
        agentsSet += NetworkAgentImpl(
            clientContext, emptyDependencies, clientCl,
            ::createNetworkAgentSet,
            client,
        )

        // DeviceAuthAgent
        val deviceAuthStore = CryptoErrorManager(clientContext.appContext, ClLoggerImpl())
        // The same CryptoErrorManager instance is handed to the MSL agent below, so both agents
        // work with one object.
        agentsSet += DeviceAuthAgent(clientContext,
            networkAgentDependencies,
            clientCl,
            deviceAuthStore)

        // MslAgent
        agentsSet += MSLAgentImpl(clientContext, deviceAuthStore, deviceAuthDependencies, clientCl)

        // FcmAgent
        agentsSet += MessagingOnboardingAgent(clientContext, mslAgentDependencies, clientCl)

        // UserAgent
        val userAgent = UserAgentImpl(clientContext, mslDependencies, clientCl)
        agentsSet += userAgent

        // Agent depending on UserAgent, its constructor is resolved at runtime
        val userDependentAgent = try {
            // The constructor is looked up in the loader's cache first and loaded only on a miss;
            // the parameter types listed must match, in order, the arguments given to newInstance.
            val cachedConstructor = ReflectiveLoader.getCached(2052207038)
            ((cachedConstructor ?: ReflectiveLoader.load(
                KeyEvent.keyCodeFromString("") + 268,
                44 - TextUtils.indexOf("", ""),
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                293834832,
                false,
                null,
                arrayOf(
                    PlatformClientContext::class.java,
                    List::class.java,
                    ClLogger::class.java,
                    UserAgent::class.java,
                ),
            )) as Constructor<*>).newInstance(clientContext, userAgentDependencies, clientCl, userAgent)
        } catch (e: Throwable) {
            // Reflection wraps constructor failures, for example in InvocationTargetException, so
            // the cause is rethrown when present to surface the agent's own error; otherwise the
            // caught throwable itself propagates.
            throw e.cause ?: e
        }
        // The cast fails with ClassCastException if the loaded class does not implement Agent.
        agentsSet += userDependentAgent as Agent

        // SdkConfigAgent
        val sdkConfigAgent = SdkConfigAgentImpl(
            clientContext,
            gameSessionDependencies,
            clientCl,
            userAgent,
        )
        // This same instance is also passed directly to GameUserManagerImpl below, in addition to
        // that agent naming SdkConfigAgent among its dependencies.
        agentsSet += sdkConfigAgent

        // Agent depending on UserAgent and SdkConfigAgent
        agentsSet += GameUserManagerImpl(
            clientContext,
            accountAgentDependencies,
            clientCl, userAgent,
            sdkConfigAgent
        )

        agentsSet += GameFeaturesAgent(clientContext, sdkConfigDependencies, clientCl)

        agentsSet += SyntheticAllocationAgent(clientContext, collectorDependencies, clientCl)

        // Factory-built agents join the list the same way as the directly constructed ones; their
        // dependency lists name SdkConfigAgent and WebsocketAgent respectively.
        agentsSet += ConfigDependentAgentFactory.create(clientContext, sdkConfigAgentDependencies, clientCl)

        agentsSet += NrtsAgentFactory.create(clientContext, websocketDependencies, clientCl)

        // toList() hands the platform a copy, so the mutable list built here is not shared with
        // it; the third argument is an empty list.
        return NetflixPlatformImpl(
            clientContext,
            agentsSet.toList(),
            emptyList(),
        )
    }
}
