package com.netflix.fcm

/**
 * The Firebase project the SDK's push messaging registers with, as the backend hands it out
 * (NotificationsConfigurationQuery); kept in the preferences as JSON (NotificationCredentialsRepo).
 */
data class FirebaseCredentials(
    val apiKey: String,
    val applicationId: String,
    val projectId: String,
    val senderId: String,
)
