/*
 * Ties one WebSocket bridge to one composite event collector for a service agent. Collectors are
 * registered through addCollector, createHandler builds the bridge from agents looked up in the
 * agent repository, and startHandler starts it. Until createHandler has run, state reports CLOSED,
 * sendMessage and hasPending return false and startHandler does nothing. createHandler must
 * therefore run before startHandler.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.os.Handler
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

abstract class BaseMetricsService(
    private val platformContext: PlatformClientContext,
    offThreadClIds: List<String>,
    clLogger: ClLogger
) : ServiceAgent(platformContext, offThreadClIds, clLogger), WebSocketService {
    private var webSocketHandler: WebsocketBridge? = null
    private val collectorBuilder = CompositeEventCollector()

    override fun addCollector(collector: EventCollector) {
        collectorBuilder.add(collector)
    }

    override fun state(): WebsocketAgentContract.ConnectionState {
        return webSocketHandler?.getConnectionInfo()?.currentStatus()
            ?: WebsocketAgentContract.ConnectionState.CLOSED
    }

    fun startHandler() {
        webSocketHandler?.start()
    }

    /**
     * False while no bridge exists, even if a collector holds pending events for clId.
     */
    override fun hasPending(clId: String): Boolean = webSocketHandler != null && collectorBuilder.hasPending(clId)

    override fun sendMessage(message: String): Boolean = webSocketHandler?.sendMessage(message) ?: false

    fun createHandler() {
        val context: Context = platformContext.appContext
        val handler = Handler(agentRepository.handlerThread.looper)
        // Agents are fetched by name and cast; each cast assumes that name maps to an agent of
        // that type.
        val deviceAuthAgent: DeviceAuthAgent = agentRepository
            .getAgent("DeviceAuthAgent") as DeviceAuthAgent
        val deviceAuthUtil = deviceAuthAgent.getEsnProvider()
        // initialize() runs before the prefixed ESN is read; this ESN is the deviceAuth string
        // given to the bridge.
        val deviceAuth: String = deviceAuthUtil.initialize().getPrefixedEsn()
        val userAgent = agentRepository
            .getAgent("UserAgent") as UserAgent
        val msl = agentRepository
            .getAgent("MSLAgent") as MSLAgent
        val appLifecycle = agentRepository.getTracker()
        val webSocketHandler = WebsocketBridgeImpl(
            context,
            handler,
            deviceAuth,
            userAgent,
            msl,
            appLifecycle,
            MessageDispatcher(collectorBuilder)
        )
        // Replaces any earlier bridge reference without starting the new one; startHandler does
        // that.
        this.webSocketHandler = webSocketHandler
    }
}
