package com.netflix.fcm.config

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.fcm.FirebaseCredentials
import com.netflix.games.internal.InternalResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.type.FirebaseConfig
import com.netflix.nfgsdk.internal.graphql.data.type.FirebaseCredentialsNotFound

/**
 * Encapsulates fetching [FirebaseCredentials].
 */
internal class NotificationConfigurationRequest(private val client: GraphQLClient) {

    private val query = NotificationsConfigurationQuery()

    suspend fun fetch(): InternalResult<FirebaseCredentials> {
        return try {
            val response = client.execute(query)
            // dataAssertNoErrors throws when the response carries GraphQL errors, and the catch
            // below reports that as INTERNAL_ERROR. A missing configuration leaves result null.
            val result = response.dataAssertNoErrors?.notificationsConfiguration?.configuration
            // Branches on the GraphQL __typename. A null result falls to else and reports "unknown
            // type: null".
            when (result?.__typename) {
                FirebaseConfig.type.name -> {
                    val firebaseConfig = result?.onFirebaseConfig?.let {
                        InternalResult.success(
                            FirebaseCredentials(
                                it.app.apiKey,
                                it.app.applicationId,
                                it.project.projectId,
                                it.project.senderId
                            )
                        )
                    }

                    // The typename matched FirebaseConfig but the fragment was absent, so this is
                    // reported as an internal error.
                    firebaseConfig ?: return fail(
                        StatusCode.INTERNAL_ERROR,
                        "NotificationsConfigurationQuery firebase config is null"
                    )
                }
                // toString() on a missing message yields the text "null" rather than failing.
                FirebaseCredentialsNotFound.type.name -> fail(
                    StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
                    result?.onFirebaseCredentialsNotFound?.message.toString()
                )
                else -> fail(
                    StatusCode.INTERNAL_ERROR,
                    "NotificationsConfigurationQuery returned unknown type: ${
                        result?.__typename
                    }"
                )
            }
        } catch (e: Exception) {
            // Only ApolloNetworkException maps to NETWORK_ERROR. Every other exception is
            // INTERNAL_ERROR, with its message, or "null", as the text.
            fail(
                if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR,
                e.message.toString(), e
            )
        }
    }

    companion object {
        private const val logTag = "nf_NotificationConfigurationRequest"

        /**
         * Every failure is logged before it is returned, and the stack trace is included when an
         * exception is given.
         */
        private fun fail(
            error: StatusCode,
            message: String,
            throwable: Exception? = null
        ): InternalResult<FirebaseCredentials> {
            if (throwable != null) {
                Log.logThrowable(logTag, throwable, message)
            } else {
                Log.error(logTag, message)
            }
            return InternalResult.failure(error, message)
        }
    }
}
