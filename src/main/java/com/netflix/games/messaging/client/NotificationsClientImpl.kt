package com.netflix.games.messaging.client

import com.netflix.games.common.Loggable
import com.netflix.games.common.Metrics
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Composite implementation wiring together the smaller focused components.
 *
 * Responsibilities:
 *  - Delegates notification event handling to [EventHandler].
 *  - Manages notification token registration via [TokenStore] + [TokenService].
 *  - Tracks onboarding status through a listener registered on the [ListenerSlot];
 *    when onboarding is enabled, the stored token is registered again.
 */
class NotificationsClientImpl(
    private val tokenStore: TokenStore,
    private val tokenService: TokenService,
    private val eventHandler: EventHandler,
    private val config: AppConfig,
    private val autoOnboardingEnabled: Boolean,
    listenerSlot: ListenerSlot,
    private val metricsSink: Metrics,
    override val tag: String = "NotificationsClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : Loggable,
    NotificationsApi,
    CoroutineScope {

    override fun metrics(): Metrics = metricsSink

    /**
     * Starts false, so registrations before any listener callback report onboarding as not
     * complete.
     */
    private var onboardingComplete: Boolean = false

    /**
     * Slot through which this client registers its onboarding listener.
     */
    interface ListenerSlot {
        fun set(listener: OnboardingListener)

        interface OnboardingListener {
            fun onEnabled()
            fun onDisabled()
        }
    }

    init {
        listenerSlot.set(
            object : ListenerSlot.OnboardingListener {
                override fun onEnabled() {
                    onboardingComplete = true
                    launch {
                        // With no stored token yet there is nothing to register; the next
                        // registerNotificationToken call registers instead.
                        val token = tokenStore.token() ?: return@launch
                        // onboardingComplete is read when the coroutine runs, so an onDisabled
                        // arriving first sends false.
                        tokenService.register(token, config.isEnabled(), onboardingComplete)
                    }
                }

                override fun onDisabled() {
                    onboardingComplete = false
                }
            }
        )
    }


    /**
     * Logs the event and hands it, together with [jsonData], to the [EventHandler]
     * on this scope.
     *
     * @param jsonData The raw JSON payload string accompanying the event.
     * @param notificationEvent The [NotificationEvent] that occurred.
     */
    override fun handleNotificationEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ) {
        logDebug("handleNotificationEvent(" +
                "notificationEvent=$notificationEvent, jsonData=$jsonData)"
        )
        // Returns before the handler runs; events launched close together may be handled in any
        // order on the IO dispatcher.
        launch { notifyMessagingEvent(notificationEvent, jsonData) }
    }

    private suspend fun notifyMessagingEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ) {
        logDebug(
            "doNotifyMessagingEvent(" +
                "notificationEvent=$notificationEvent, jsonData=$jsonData)"
        )
        val result = eventHandler.handle(notificationEvent, jsonData)
        logResult(result)
    }

    override fun registerNotificationToken(notificationToken: String) {
        logDebug("registerNotificationToken(notificationToken=$notificationToken)")
        // With auto onboarding on, the token is neither saved nor registered, so a later onEnabled
        // finds no token stored by this call.
        if (autoOnboardingEnabled) {
            logDebug("Auto onboarding enabled, skipping token registration")
            return
        }

        // Saving before registering lets a later onEnabled re-register this same token from the
        // store.
        launch {
            tokenStore.saveToken(notificationToken)
            tokenService.register(notificationToken, config.isEnabled(), onboardingComplete)
        }
    }

    companion object

}
