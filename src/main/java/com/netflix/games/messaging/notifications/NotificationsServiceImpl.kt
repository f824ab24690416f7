package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.cl.model.PushNotificationsRegistrationType
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.cl.model.event.session.RegisterForPushNotificationsEnded
import com.netflix.cl.model.event.session.action.RegisterForPushNotifications
import com.netflix.games.Outcome
import com.netflix.games.SdkDefaults
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.MetricsLogger
import com.netflix.games.logging.TaggedLogging
import com.netflix.games.messaging.api.NotificationRepository
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.games.messaging.api.NotificationsService.EventError
import com.netflix.games.messaging.api.NotificationsService.RegistrationError
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.push.RegisterPushDeviceTokenRequest
import com.netflix.mediaclient.service.push.RevokePushConsentRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PlayContextIds
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import com.netflix.nfgsdk.internal.tracking.PushTrackingInfo
import com.netflix.nfgsdk.internal.tracking.ScheduledNotificationInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull

class NotificationsServiceImpl(
    private val context: Context,
    private val logger: ClLogger,
    override val metrics: MetricsLogger,
    override val tag: String = "NotificationsServiceImpl",
    private val isEnabled: Boolean,
    private val repository: NotificationRepository = DefaultNotificationRepository(context, metrics),
    private val timeout: Duration = SdkDefaults.defaultTimeout(),
) : TaggedLogging, NotificationsService {

    /**
     * Resolved on first use through [NetflixPlatformProvider].
     */
    private var userAgent: UserAgent? = null

    /**
     * Caches the agent after the first successful lookup. A null result is stored as null, so the
     * next call waits again. It throws when no agent resolves, and callers turn that into a
     * failure outcome.
     */
    private suspend fun graphQLRepository(): GraphQLRepository {
        userAgent?.let { return it.graphQLRepository }
        userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        val agent = userAgent ?: throw RuntimeException("UserAgent failed to initialize.")
        return agent.graphQLRepository
    }

    private suspend fun revokeMessagingToken(
        notificationToken: String,
    ): Outcome<Unit, RegistrationError> {
        logDebug("revokeMessagingToken(notificationToken=$notificationToken)")

        // Resolving the agent can throw. That is returned as RegistrationError.ExceptionThrown
        // rather than escaping the suspend call.
        val graphQLRepository = try {
            graphQLRepository()
        } catch (throwable: Throwable) {
            return Outcome.Failure(RegistrationError.ExceptionThrown(throwable))
        }

        // Each callback resumes the continuation, so the request must call exactly one of them. A
        // second resume throws.
        return suspendCoroutine { continuation ->
            RevokePushConsentRequest(
                notificationToken,
                graphQLRepository,
                object : RevokePushConsentRequest.Callback {
                    override fun onSuccess() {
                        logDebug("onRevokePushConsentSuccessful")
                        continuation.resume(Outcome.Success(Unit))
                    }

                    override fun onFailure(status: Status) {
                        logDebug("onRevokePushConsentFailure $status")
                        // The numeric status code and message go into the failure so callers can
                        // see why the request failed.
                        continuation.resume(
                            Outcome.Failure(
                                RegistrationError.RequestFailed(
                                    status.statusCode().value(),
                                    status.message(),
                                ),
                            ),
                        )
                    }
                },
            ).execute()
        }
    }

    private suspend fun registerToken(
        notificationToken: String,
    ): Outcome<Unit, RegistrationError> {
        logDebug("registerMessagingToken(notificationToken=$notificationToken)")

        val graphQLRepository = try {
            graphQLRepository()
        } catch (throwable: Throwable) {
            return Outcome.Failure(RegistrationError.ExceptionThrown(throwable))
        }

        // The same rule as revocation applies: the request must report through only one callback.
        return suspendCoroutine { continuation ->
            RegisterPushDeviceTokenRequest(
                notificationToken,
                context,
                graphQLRepository,
                repository,
                object : RegisterPushDeviceTokenRequest.Callback {
                    override fun onSuccess() {
                        logDebug("onRegisterPushDeviceTokenSuccessful")
                        continuation.resume(Outcome.Success(Unit))
                    }

                    override fun onFailure(status: Status) {
                        logDebug("onRegisterPushDeviceTokenFailure $status")
                        continuation.resume(
                            Outcome.Failure(
                                RegistrationError.RequestFailed(
                                    status.statusCode().value(),
                                    status.message(),
                                ),
                            )
                        )
                    }
                },
            ).execute()
        }
    }

    override suspend fun revoke(
        registrationToken: String,
    ): Outcome<Unit, RegistrationError> {
        // This same event instance is passed to endSession below so the start and end records pair
        // up.
        val registrationEvent = RegisterForPushNotifications(null, null, null, null)
        logger.startSession(registrationEvent)

        // No answer within the timeout counts as a timeout failure.
        val result: Outcome<Unit, RegistrationError> = withTimeoutOrNull(timeout) {
            revokeMessagingToken(notificationToken = registrationToken)
        } ?: Outcome.Failure(RegistrationError.TimedOut)

        // Sent on every path, including timeout and failure. Login state reads false if the agent
        // was never resolved.
        logger.endSession(
            RegisterForPushNotificationsEnded(
                registrationEvent,
                false,
                registrationToken,
                describeRepository(repository),
                userAgent?.isUserLoggedIn ?: false,
                PushNotificationsRegistrationType.revoke,
                repository.areNotificationsEnabled(),
                isEnabled,
                describeResult(result),
            ),
        )

        return result
    }

    override suspend fun register(
        registrationToken: String,
    ): Outcome<Unit, RegistrationError> {
        // This same event instance is passed to endSession below so the start and end records pair
        // up.
        val registrationEvent = RegisterForPushNotifications(null, null, null, null)
        logger.startSession(registrationEvent)

        // No answer within the timeout counts as a timeout failure.
        val result: Outcome<Unit, RegistrationError> = withTimeoutOrNull(timeout) {
            registerToken(notificationToken = registrationToken)
        } ?: Outcome.Failure(RegistrationError.TimedOut)

        // Sent on every path, including timeout and failure. Login state reads false if the agent
        // was never resolved.
        logger.endSession(
            RegisterForPushNotificationsEnded(
                registrationEvent,
                false,
                registrationToken,
                describeRepository(repository),
                userAgent?.isUserLoggedIn ?: false,
                PushNotificationsRegistrationType.register,
                repository.areNotificationsEnabled(),
                isEnabled,
                describeResult(result),
            ),
        )

        return result
    }

    override fun notifyMessagingEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ): Outcome<Unit, EventError> {
        logDebug("notifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")

        // Any throw, including a parse failure of jsonData, comes back as
        // EventError.ExceptionThrown. Nothing is thrown to the caller.
        return try {
            val playContext = PlayContextIds.current()
            // Built from the raw payload for every event type, scheduled ones included.
            val pushIdContext = PushTrackingInfo(jsonData)

            // This when has no else branch, so it must map every NotificationEvent value. A new
            // value will not compile until it is handled here.
            val event: DiscreteEventTracked = when (notificationEvent) {
                NotificationEvent.RECEIVED -> PushNotificationReceived(
                    0L,
                    isEnabled,
                    playContext,
                    pushIdContext,
                )
                NotificationEvent.PRESENTED -> PushNotificationPresented(
                    isEnabled,
                    playContext,
                    pushIdContext,
                )
                // These constructors take playContext before isEnabled, unlike PRESENTED. Keep
                // each one's own argument order.
                NotificationEvent.ACKNOWLEDGED -> PushNotificationAcknowledged(
                    playContext,
                    isEnabled,
                    pushIdContext,
                )
                NotificationEvent.DISMISSED -> PushNotificationDismissed(
                    playContext,
                    isEnabled,
                    pushIdContext,
                )
                // Ignored notifications are logged as a dismissal, so the two cannot be told apart
                // in the event log.
                NotificationEvent.IGNORED -> PushNotificationDismissed(
                    playContext,
                    isEnabled,
                    pushIdContext,
                )
                // jsonData is parsed a second time here to read the notification time and
                // metadata.
                NotificationEvent.SCHEDULED -> ScheduledNotificationInfo(jsonData).run {
                    LocalNotificationScheduled(
                        notificationTime(),
                        metadata(),
                        playContext,
                        pushIdContext,
                    )
                }
            }

            logger.logEvent(event)

            Outcome.Success(Unit)
        } catch (throwable: Throwable) {
            Outcome.Failure(EventError.ExceptionThrown(throwable))
        }
    }

    companion object
}
