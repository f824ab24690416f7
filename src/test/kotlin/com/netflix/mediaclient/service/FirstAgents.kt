package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.graphql.standIn
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.logging.LoggingConfigFactory
import com.netflix.mediaclient.service.msl.MSLAgentImpl
import com.netflix.mediaclient.service.network.NetworkAgentImpl
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/** What GameAppContext hands the agents, for tests that need none of the SDK's screens. */
fun testClientContext(app: Context): PlatformClientContext = object : PlatformClientContext {
    override fun getAppContext() = app
    override fun getSdkUi(): SdkUiApi = error("no screens in this test")
    override fun getGson() = GsonProvider.getGson()
    override fun getPackageName(): String = app.packageName
    override fun getAppId() = 1L
    override fun getValidity(): Int? = null
}

/**
 * The first agents that NetflixPlatformFactory creates (logging, network, device auth, MSL), joined as it joins them,
 * and the platform over them; its start stops at the ESN's hidden key-provider lookup (PlatformStartTest).
 */
class FirstAgents(clientContext: PlatformClientContext, val logger: ClLogger = ClLoggerImpl()) {
    private val app = clientContext.appContext
    val logging = LoggingAgent(clientContext, LoggingConfigFactory.create(app)!!, emptyList(), logger)
    val network = NetworkAgentImpl(clientContext, emptyList(), logger,
        { endpoints, sender -> GraphQLClientFactory().create(endpoints, sender) }, DefaultConnectionFactory(app))
    private val deviceAuthStore = CryptoErrorManager(app, logger)
    val deviceAuth = DeviceAuthAgent(clientContext, listOf("NetworkAgent"), logger, deviceAuthStore)
    val msl = MSLAgentImpl(clientContext, deviceAuthStore, listOf("DeviceAuthAgent"), logger)
    val platform = NetflixPlatformImpl(clientContext, listOf(msl, deviceAuth, network, logging), emptyList())
}

/**
 * A stand-in user agent, ready for the platform, that hands out [client] (often signedInGraphQLClient's) and
 * [currentProfileGuid]; [otherAnswers] answers what else a test's code reads from it, by method name and arguments.
 */
fun standInUserAgent(client: GraphQLClient, currentProfileGuid: String? = null,
    otherAnswers: (name: String, args: Array<Any?>) -> Any? = { _, _ -> null }): UserAgent = standIn { name, args ->
    when (name) {
        "getGraphQLRepository" -> client
        "getCurrentProfileGuid" -> currentProfileGuid
        "getAgentName" -> UserAgent.NAME
        "isReady" -> true
        else -> otherAnswers(name, args)
    }
}
