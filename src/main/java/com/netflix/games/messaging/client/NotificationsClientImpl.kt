package com.netflix.games.messaging.client

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.api.NotificationManager
import com.netflix.games.messaging.core.NotificationsStore
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.messaging.services.NotificationRegisterer
import com.netflix.games.messaging.services.TokenService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Composite implementation wiring together the smaller focused components.
 *
 * Responsibilities:
 *  - Delegates notification event handling to the [TokenService].
 *  - Manages notification token registration via [NotificationsStore] + [NotificationRegisterer].
 *  - Tracks onboarding status through a listener registered on the [ListenerSlot];
 *    when onboarding is enabled, the stored token is registered again.
 */
class NotificationsClientImpl(
    private val tokenStore: NotificationsStore,
    private val tokenService: NotificationRegisterer,
    private val eventHandler: TokenService,
    private val config: NotificationManager,
    private val autoOnboardingEnabled: Boolean,
    listenerSlot: ListenerSlot,
    override val logger: Logger,
    override val tag: String = "NotificationsClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : Loggable,
    NotificationsApi,
    CoroutineScope {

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
                        val token = tokenStore.readNotificationToken() ?: return@launch
                        // onboardingComplete is read when the coroutine runs, so an onDisabled
                        // arriving first sends false.
                        tokenService.updateConfiguration(token, config.areNotificationsEnabled(), onboardingComplete)
                    }
                }

                override fun onDisabled() {
                    onboardingComplete = false
                }
            }
        )
    }


    /**
     * Logs the event and hands it, together with [jsonData], to the [TokenService]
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
        val result = eventHandler.onEvent(notificationEvent, jsonData)
        logDebug("notifyMessagingEvent result=$result")
    }

    override fun registerNotificationToken(notificationToken: String) {
        logDebug("registerNotificationToken")
        // With auto onboarding on, the token is neither saved nor registered, so a later onEnabled
        // finds no token stored by this call.
        if (autoOnboardingEnabled) {
            logDebug("Auto onboarding enabled, skipping token registration")
            return
        }

        // Saving before registering lets a later onEnabled re-register this same token from the
        // store.
        launch {
            tokenStore.writeNotificationToken(notificationToken)
            tokenService.updateConfiguration(notificationToken, config.areNotificationsEnabled(), onboardingComplete)
        }
    }

    companion object

}
