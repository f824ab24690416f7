package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.os.Handler
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.BaseService
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.nfgsdk.internal.PlatformClientContext

abstract class BaseMetricsService(
    private val platformContext: PlatformClientContext,
    offThreadClIds: List<String>,
    clLogger: ClLogger
) : BaseService(platformContext, offThreadClIds, clLogger), WebSocketService {
    /**
     * This is null until createHandler runs. Until then, state() reports CLOSED, hasPending is
     * false and startHandler does nothing.
     */
    private var webSocketHandler: WebSocketHandler? = null
    /**
     * The handler is given this same instance, so collectors added after createHandler still
     * receive its events.
     */
    private val collectorBuilder = CompositeEventCollector()

    override fun addCollector(collector: EventCollector) {
        collectorBuilder.add(collector)
    }

    override fun state(): WebSocketService.ConnectionState {
        return webSocketHandler?.getState()
            ?: WebSocketService.ConnectionState.CLOSED
    }

    fun startHandler() {
        webSocketHandler?.start()
    }

    override fun hasPending(clId: String): Boolean = webSocketHandler?.hasPending(clId) ?: false

    fun createHandler() {
        val context: Context = platformContext.getContext()
        val handler: Handler = HandlerUtils.handler
        // These casts throw if the agent under a name is missing or of another type. The field is
        // assigned only at the end, so a failed lookup leaves the earlier handler in place.
        val deviceAuthAgent: DeviceAuthAgent = agentRepository
            .getAgent("DeviceAuthAgent") as DeviceAuthAgent
        val deviceAuthUtil = deviceAuthAgent.getDeviceAuth()
        val deviceAuth: String = deviceAuthUtil.getId()
        val userAgent = agentRepository
            .getAgent("UserAgent") as UserAgent
        val msl = agentRepository
            .getAgent("MSLAgent") as MSLAgent
        val esnProvider = agentRepository.getEsnProvider()
        val webSocketHandler = WebSocketHandlerFactory.create(
            context,
            handler,
            deviceAuth,
            userAgent,
            msl,
            esnProvider,
            collectorBuilder
        )
        this.webSocketHandler = webSocketHandler
    }
}
