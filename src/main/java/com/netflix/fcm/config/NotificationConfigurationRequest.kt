/*
 * Runs one GraphQL notifications-configuration query and turns its answer into a
 * NetflixStatusWithData of FirebaseCredentials. fetch sends the stored query through the client
 * and branches on the __typename of the returned firebaseConfig. Every failure goes through fail,
 * which logs under one tag and builds the failure status: an unexpected type, a not-found error, a
 * missing fragment or a thrown exception.
 */
package com.netflix.fcm.config

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.fcm.FirebaseCredentials
import com.netflix.games.internal.NetflixStatusWithData
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.type.FirebaseConfigType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMessaging_FirebaseConfigNotFoundError

/**
 * Encapsulates fetching [FirebaseCredentials].
 */
internal class NotificationConfigurationRequest(private val client: GraphQLClient) {

    /**
     * Built once per instance and reused by every fetch, since the query takes no arguments.
     */
    private val query = NotificationsConfigurationQuery()

    suspend fun fetch(): NetflixStatusWithData<FirebaseCredentials> {
        return try {
            val response = client.query(query)
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data, and
            // the catch below turns that into INTERNAL_ERROR. A missing configuration or
            // firebaseConfig leaves result null.
            val result = response.dataAssertNoErrors.ngpCurrentGameNotificationsConfiguration?.firebaseConfig
            // A null result makes __typename null, so it falls to the else branch and reports
            // unknown type: null.
            when (result?.__typename) {
                FirebaseConfigType.type.name -> {
                    val firebaseConfig = result?.onNGPMessaging_FirebaseConfig?.let {
                        NetflixStatusWithData.success(
                            FirebaseCredentials(
                                it.clientInfo.currentApiKey,
                                it.clientInfo.mobileSdkAppId,
                                it.projectInfo.projectId,
                                it.projectInfo.projectNumber
                            )
                        )
                    }

                    // The typename matched but the fragment was absent, so return exits fetch
                    // early with INTERNAL_ERROR.
                    firebaseConfig ?: return fail(
                        StatusCode.INTERNAL_ERROR,
                        "NotificationsConfigurationQuery firebase config is null"
                    )
                }
                // A null message becomes the text null through toString.
                NGPMessaging_FirebaseConfigNotFoundError.type.name -> fail(
                    StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
                    result?.onNGPMessaging_FirebaseConfigNotFoundError?.message.toString()
                )
                else -> fail(
                    StatusCode.INTERNAL_ERROR,
                    "NotificationsConfigurationQuery returned unknown type: ${
                        result?.__typename
                    }"
                )
            }
        } catch (e: Exception) {
            // Apollo network failures map to NETWORK_ERROR and every other exception maps to
            // INTERNAL_ERROR; the exception is passed on so fail logs it with its stack.
            fail(
                if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR,
                e.message.toString(), e
            )
        }
    }

    companion object {
        private const val logTag = "nf_NotificationConfigurationRequest"

        private fun fail(
            error: StatusCode,
            message: String,
            throwable: Exception? = null
        ): NetflixStatusWithData<FirebaseCredentials> {
            if (throwable != null) {
                Log.logThrowable(logTag, throwable, message)
            } else {
                Log.error(logTag, message)
            }
            return NetflixStatusWithData.failure(error, message)
        }
    }
}
