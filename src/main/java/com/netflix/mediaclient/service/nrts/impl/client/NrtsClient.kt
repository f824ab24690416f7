/*
 * Connects a WebSocketClient to a SubscriptionManager and a SubscriptionTarget transport, and
 * plays several roles at once: socket listener, message handler and subscription registry. The
 * flow starts with start(), which registers this client as the socket listener. Each onOpen, or
 * start() on a socket that is already ready, sends one batched subscribe request covering every
 * stored subscription. Incoming text goes through NrtsMessageFactory. Subscription responses come
 * back into handleResponse, which records the server ids and passes topic names to the transport.
 * The opened flag and the transport's open state are kept in step by onOpen and onClose.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.impl.ConnectionStatus
import com.netflix.mediaclient.service.nrts.impl.SubscriptionTarget
import com.netflix.mediaclient.service.nrts.impl.WebSocketClient
import com.netflix.mediaclient.service.nrts.impl.handlers.NrtsMessageFactory
import com.netflix.mediaclient.service.nrts.impl.handlers.SubscriptionResponse
import com.netflix.mediaclient.service.nrts.impl.subscription.NrtsSubscriptionRegistry
import com.netflix.mediaclient.service.nrts.messages.errors.NrtsErrorLogger
import com.netflix.mediaclient.service.websocket.WebSocketListener
import com.netflix.mediaclient.service.websocket.WebsocketAgentContract

internal class NrtsClient(
    private val webSocketClient: WebSocketClient,
    private val connectionStatus: ConnectionStatus,
    private val transport: SubscriptionTarget
) : WebSocketListener, MessageHandler, SubscriptionClient, NrtsSubscriptionRegistry {

    private object ClientLog : LogTag("nf_nrts_client")

    /**
     * Set only by onOpen and onClose and reported by isOpen; before the first onOpen it reads
     * false.
     */
    private var opened = false

    /**
     * Both function references end up in webSocketClient.send. The manager never sees the socket
     * itself.
     */
    private val subscriptionManager = SubscriptionManager(sendSubscriptionRequest = ::sendSubscriptionRequest, send = this::send)

    private fun sendSubscriptionRequest(request: String): Boolean =
        webSocketClient.send(request)

    /**
     * A null request means there are no stored subscriptions, so nothing is sent.
     */
    private fun subscribeToTopics() {
        val subscribeRequest = subscriptionManager.getSubscriptionRequestForAllSubscribedTopics()
        Log.debug(ClientLog.logTag,"""subscribeToTopics: $subscribeRequest""")
        subscribeRequest?.also {
            webSocketClient.send(it)
        }
    }

    /**
     * Subscriptions stay in the manager on close, so the next onOpen sends them all again as one
     * batch.
     */
    override fun onClose() {
        opened = false
        Log.debug(ClientLog.logTag,"""onClose:: $opened""")
        transport.setOpen(false)
    }

    override fun unsubscribe(topic: NrtsTopic) {
        subscriptionManager.unsubscribe(topic)
    }

    override fun unsubscribeAll() {
        subscriptionManager.unsubscribeAll()
    }

    /**
     * Only hands each topic to the transport. The subscription manager is not called here.
     */
    override fun subscribeAll(topics: List<NrtsTopic>) {
        topics.forEach {
            transport.addTopic(it)
        }
    }

    override fun isConnected(): Boolean = connectionStatus.isConnected()

    fun send(request: String): Boolean {
        return webSocketClient.send(request)
    }

    /**
     * Returns true whenever the factory yields a message, even if handling it throws. Returns
     * false only when parse returns null.
     */
    override fun handleMessage(message: String): Boolean {
        messageFactory.parse(message)?.also {
            try {
                it.handle()
            } catch (t: Throwable) {
                val report = LogEntry()
                report.message = "Failed to execute ${it.type()}"
                report.throwable = t
                // Falls back to the client tag when the entry carries none. The throwable branch
                // is taken whenever one was attached.
                val tag = report.tag ?: ClientLog.logTag
                val error = report.throwable
                if (error != null) {
                    Log.errorWithThrowable(tag, error, report.message)
                } else {
                    val errorMessage = report.message
                    if (errorMessage != null) {
                        Log.error(tag, errorMessage)
                    }
                }
            }
            return true
        } ?: run {
            Log.debug(ClientLog.logTag,""" Not handling: $message""")
            return false
        }

    }

    override fun getSubscription(name: String): Subscription? =
        subscriptionManager.findSubscription(name)

    /**
     * Delegates to getSubscription, so the argument is matched against the server-assigned
     * subscription id.
     */
    override fun find(subscriptionId: String): Subscription? = getSubscription(subscriptionId)

    override fun publish(messages: List<NrtsMessage>) {
        transport.publish(messages)
    }

    override fun subscriptionResponse(response: SubscriptionResponse) {
        handleResponse(response)
    }

    /**
     * Marks the client open before resending subscriptions, so isOpen already reads true while the
     * request goes out.
     */
    override fun onOpen(info: WebsocketAgentContract.ConnectionStatus) {
        Log.debug(ClientLog.logTag,"""onOpen:: $info""")
        opened = true
        transport.setOpen(true)
        subscribeToTopics()
    }

    override fun subscribe(topic: NrtsTopic) {
        subscriptionManager.subscribe(topic)
    }

    override fun isOpen() = opened


    /**
     * The order matters because the lookup below finds subscriptions by id. For example, an item
     * with id "7" only resolves once the manager has copied "7" onto the matching subscription.
     * Items with a null id are skipped.
     */
    override fun handleResponse(result: SubscriptionResponse) {
        subscriptionManager.handleResponse(result.id, result.items)
        result.items.forEach { item ->
            item.id?.also { id ->
                subscriptionManager.findSubscription(id)?.also {
                    transport.updateSubscription(it.topic, item.name)
                }
            }
        }
    }

    /**
     * Passes this client into the factory. It is initialized during construction, before start()
     * can route any message through handleMessage.
     */
    private val messageFactory = NrtsMessageFactory(this, NrtsErrorLogger)

    /**
     * The listener is registered before the readiness check. When the socket is already ready, the
     * batched request is sent immediately instead of waiting for onOpen.
     */
    override fun start() {
        Log.debug(ClientLog.logTag,"start: NRTS ")
        webSocketClient.listen(this)
        if(webSocketClient.isReady()) {
            Log.debug(ClientLog.logTag,"start: websocket is ready, subscribe to get devices")
            subscribeToTopics()
        }
    }

}
