/*
 * Registers and revokes push tokens with a GraphQL backend and logs notification lifecycle events
 * to the ClLogger. register and revoke each open a RegisterForPushNotifications session, run a
 * callback-based PushRegistration or PushRevocation under a timeout, then close the session with
 * an ended event. That event carries the token, the device's notification settings, login state
 * and the outcome. Both network paths share a UserAgent that is resolved on first use and cached.
 * onEvent is synchronous: it turns one NotificationEvent and its JSON payload into one logged
 * discrete event and reports any throw as a Fault instead of rethrowing.
 */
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
import com.netflix.games.Timeout
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.api.NotificationManager
import com.netflix.games.messaging.services.TokenService
import com.netflix.games.messaging.services.TokenService.ApiError
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.push.PushRegistration
import com.netflix.mediaclient.service.push.PushRevocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.push.LocalNotificationPayload
import com.netflix.nfgsdk.internal.push.PushTrackingInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * isEnabled is not checked before any call here; it is only copied into the logged events. timeout
 * bounds each register or revoke round trip.
 */
class NotificationsServiceImpl(
    private val context: Context,
    private val clLogger: ClLogger,
    override val logger: Logger,
    override val tag: String = "NotificationsServiceImpl",
    private val isEnabled: Boolean,
    private val repository: NotificationManager = NotificationManagerImpl(context, logger),
    private val timeout: Duration = Timeout.duration,
) : Loggable, TokenService {

    /**
     * Resolved on first use through [NetflixPlatformProvider].
     */
    private var userAgent: UserAgent? = null

    /**
     * Returns the cached agent's client when one exists; otherwise it suspends in waitForAgent and
     * stores the result. A null result leaves userAgent null and throws, so the next call waits
     * again instead of caching the failure.
     */
    private suspend fun graphQLRepository(): GraphQLClient {
        userAgent?.let { return it.graphQLRepository }
        userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        val agent = userAgent ?: throw RuntimeException("UserAgent failed to initialize.")
        return agent.graphQLRepository
    }

    /**
     * Adapts PushRevocation's callbacks to a suspend result. onFailure becomes ApiError.Network,
     * built from the Status code value and message.
     */
    private suspend fun revokeMessagingToken(
        notificationToken: String,
    ): Outcome<Unit, ApiError> {
        logDebug("revokeMessagingToken")

        // Resolving the agent can throw. That is returned as ApiError.System
        // rather than escaping the suspend call.
        val graphQLRepository = try {
            graphQLRepository()
        } catch (throwable: Throwable) {
            return Outcome.Failure(ApiError.System(throwable))
        }

        // Resumes only from one of the two callbacks. If neither fires, this waits until
        // cancelled, and the withTimeoutOrNull in revoke supplies that cancellation.
        return suspendCancellableCoroutine { continuation ->
            PushRevocation(
                notificationToken,
                graphQLRepository,
                object : PushRevocation.RevokeCallback {
                    override fun onSuccess() {
                        logDebug("onRevokePushConsentSuccessful")
                        continuation.resume(Outcome.Success(Unit))
                    }

                    override fun onFailure(status: Status) {
                        logDebug("onRevokePushConsentFailure $status")
                        continuation.resume(
                            Outcome.Failure(
                                ApiError.Network(
                                    status.getStatusCode().value,
                                    status.getMessage(),
                                ),
                            ),
                        )
                    }
                },
            ).revoke()
        }
    }

    /**
     * Mirrors revokeMessagingToken, but PushRegistration also receives the Android context and the
     * NotificationManager.
     */
    private suspend fun registerToken(
        notificationToken: String,
    ): Outcome<Unit, ApiError> {
        logDebug("registerMessagingToken")

        val graphQLRepository = try {
            graphQLRepository()
        } catch (throwable: Throwable) {
            return Outcome.Failure(ApiError.System(throwable))
        }

        // A failure status becomes ApiError.Network carrying the status code value and message;
        // success resumes with Unit.
        return suspendCancellableCoroutine { continuation ->
            PushRegistration(
                notificationToken,
                context,
                graphQLRepository,
                repository,
                object : PushRegistration.RegistrationCallback {
                    override fun onSuccess() {
                        logDebug("onRegisterPushDeviceTokenSuccessful")
                        continuation.resume(Outcome.Success(Unit))
                    }

                    override fun onFailure(status: Status) {
                        logDebug("onRegisterPushDeviceTokenFailure $status")
                        continuation.resume(
                            Outcome.Failure(
                                ApiError.Network(
                                    status.getStatusCode().value,
                                    status.getMessage(),
                                ),
                            )
                        )
                    }
                },
            ).register()
        }
    }

    override suspend fun revoke(
        registrationToken: String,
    ): Outcome<Unit, ApiError> {
        // The same event object is passed to endSession so the ended event pairs with this started
        // session.
        val registrationEvent = RegisterForPushNotifications(null, null, null, null)
        clLogger.startSession(registrationEvent)

        // No answer within the timeout counts as a timeout failure.
        val result: Outcome<Unit, ApiError> = withTimeoutOrNull(timeout) {
            revokeMessagingToken(notificationToken = registrationToken)
        } ?: Outcome.Failure(ApiError.Unknown)

        // If agent resolution failed, userAgent is still null and the login flag is logged as
        // false. The settings are read again here, after the network call, so they show the device
        // state at the end.
        clLogger.endSession(
            RegisterForPushNotificationsEnded(
                registrationEvent,
                false,
                registrationToken,
                describeRepository(repository),
                userAgent?.isUserLoggedIn() ?: false,
                PushNotificationsRegistrationType.revoke,
                repository.areNotificationsEnabled(),
                isEnabled,
                describeResult(result),
            ),
        )

        // A timeout and a failure reported through the callback both come back as Outcome.Failure;
        // only the error type tells them apart.
        return result
    }

    /**
     * Same flow as revoke, except that it calls registerToken and logs the register registration
     * type.
     */
    override suspend fun register(
        registrationToken: String,
    ): Outcome<Unit, ApiError> {
        val registrationEvent = RegisterForPushNotifications(null, null, null, null)
        clLogger.startSession(registrationEvent)

        // No answer within the timeout counts as a timeout failure.
        val result: Outcome<Unit, ApiError> = withTimeoutOrNull(timeout) {
            registerToken(notificationToken = registrationToken)
        } ?: Outcome.Failure(ApiError.Unknown)

        clLogger.endSession(
            RegisterForPushNotificationsEnded(
                registrationEvent,
                false,
                registrationToken,
                describeRepository(repository),
                userAgent?.isUserLoggedIn() ?: false,
                PushNotificationsRegistrationType.register,
                repository.areNotificationsEnabled(),
                isEnabled,
                describeResult(result),
            ),
        )

        return result
    }

    /**
     * Unlike register and revoke, this neither suspends nor opens a session. Each call logs
     * exactly one event or returns a Fault.
     */
    override fun onEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ): Outcome<Unit, TokenService.Fault> {
        logDebug("notifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")

        // Any throw, including a parse failure of jsonData, comes back as
        // Fault.System. Nothing is thrown to the caller.
        return try {
            // Both contexts are built before the when, so a failure in either is caught below for
            // every event type.
            val playContext = NetflixPlatformProvider.getGamePlaySessionId()
            // jsonData is parsed here for all event types, so malformed JSON fails even the events
            // that need no payload.
            val pushIdContext = PushTrackingInfo(jsonData)

            // The when covers every NotificationEvent constant with no else branch, so adding a
            // constant forces a new case here.
            val event: DiscreteEventTracked = when (notificationEvent) {
                // Note the argument order: Received and Presented take isEnabled before
                // playContext, while Acknowledged and Dismissed take playContext first.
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
                NotificationEvent.IGNORED -> PushNotificationDismissed(
                    playContext,
                    isEnabled,
                    pushIdContext,
                )
                // SCHEDULED parses jsonData a second time as a LocalNotificationPayload; its
                // duration and payload feed the scheduled event, and isEnabled is not passed.
                NotificationEvent.SCHEDULED -> LocalNotificationPayload(jsonData).run {
                    LocalNotificationScheduled(
                        duration,
                        payload,
                        playContext,
                        pushIdContext,
                    )
                }
            }

            // Runs only if every parse and constructor above succeeded, so a failed event is never
            // half-logged.
            clLogger.logEvent(event)

            Outcome.Success(Unit)
        } catch (throwable: Throwable) {
            Outcome.Failure(TokenService.Fault.System(throwable))
        }
    }

    /**
     * The notification types the device lets through (alert, badge, sound), for the log.
     */
    private fun describeRepository(repository: NotificationManager): String =
        listOfNotNull(
            if (repository.areNotificationsEnabled()) "alert" else null,
            if (repository.isBadgeEnabled()) "badge" else null,
            if (repository.isRingerNormal()) "sound" else null,
        ).joinToString(",")

    /**
     * Success is logged as "success". A failure is logged through its error's toString, so a
     * timeout produces whatever text ApiError.Unknown's toString gives, and Network errors depend
     * on how that type prints its code and message.
     */
    private fun describeResult(result: Outcome<Unit, ApiError>): String =
        when (result) {
            is Outcome.Success -> "success"
            is Outcome.Failure -> result.error.toString()
        }

    companion object
}
