/*
 * Converts notification options into push notification types, and push-initialization outcomes
 * into error details for logging.
 */
package com.netflix.games.messaging.notifications

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushNotificationType
import com.netflix.games.Outcome
import com.netflix.games.messaging.core.NotificationOptions
import com.netflix.games.messaging.core.PushClient
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode

/**
 * Keeps the fixed order badge, sound, alert and drops disabled ones. For example, badge off with
 * sound and alert on gives [sound, alert]; all off gives an empty array.
 */
fun NotificationOptions.toPushNotificationTypes() =
    arrayListOf(
        if (badgeEnabled) PushNotificationType.badge else null,
        if (soundEnabled) PushNotificationType.sound else null,
        if (alertEnabled) PushNotificationType.alert else null,
    )
        .mapNotNull { it }
        .toTypedArray()

/**
 * Success maps to null. TimedOut and NoResponse both report INIT_SERVICE_TIMEOUT, but only
 * TimedOut carries a stack trace from its exception.
 */
fun Outcome<Unit, PushClient.ClientPushInitializationError>.toErrorDetails() =
    when (this) {
        is Outcome.Failure -> when (val error = this.error) {
            is PushClient.ClientPushInitializationError.TimedOut -> ErrorDetails(
                StatusCode.INIT_SERVICE_TIMEOUT.name,
                "${StatusCode.INIT_SERVICE_TIMEOUT.value}",
                false,
                Log.getStackTraceString(error.exception),
                null
            )
            is PushClient.ClientPushInitializationError.NoResponse -> ErrorDetails(
                StatusCode.INIT_SERVICE_TIMEOUT.name,
                "${StatusCode.INIT_SERVICE_TIMEOUT.value}",
                false,
                Log.getStackTraceString(null),
                null
            )
            is PushClient.ClientPushInitializationError.ServerError -> {
                // A status value with no matching StatusCode falls back to NETWORK_ERROR, and the
                // server message, when present, replaces the code name.
                val statusCode = StatusCode.fromValue(error.error) ?: StatusCode.NETWORK_ERROR
                ErrorDetails(
                    error.errorMessage ?: statusCode.name,
                    "${statusCode.value}",
                    false,
                    Log.getStackTraceString(null),
                    null
                )
            }
            else -> ErrorDetails(
                StatusCode.NETWORK_ERROR.name,
                "${StatusCode.NETWORK_ERROR.value}",
                false,
                Log.getStackTraceString(null),
                null
            )
        }
        is Outcome.Success -> null
    }
