/*
 * Supplies the Firebase credentials needed for notifications. It prefers a copy cached as JSON in
 * shared preferences and falls back to a server fetch over GraphQL, and that fetch also rewrites
 * the cache. getCredentials starts the local read and the remote fetch at the same time inside one
 * coroutineScope. Because of this, a fetch and a possible cache write happen on every call, even
 * when the cached copy is used. Each call logs a PushCredentialsRequested event of local, remote
 * or notFound, except when the final result has no data but also no error status.
 */
package com.netflix.fcm

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushCredentialsRequestedStatus
import com.netflix.cl.model.event.discrete.PushCredentialsRequested
import com.netflix.fcm.config.NotificationConfigurationRequest
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.NetflixStatusWithData
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class NotificationCredentialsRepo(
    private val context: Context,
    private val source: GraphQLClient,
    private val logger: ClLogger
) {

    /**
     * Succeeds only when the stored string is non-empty and Gson parses it. A missing key, an
     * empty string or any parse exception all end in the NOT_FOUND failure below.
     */
    private fun readLocalCredentials(): NetflixStatusWithData<FirebaseCredentials> {
        try {
            val localConfig = PreferenceUtils.getString(
                context,
                PREFS_KEY,
                null
            )
            if (localConfig != null && localConfig.length > 0) {
                val config = GsonProvider.getGson().fromJson(localConfig, FirebaseCredentials::class.java)
                return NetflixStatusWithData.success(config)
            }
        } catch (e: Exception) {
            // unreadable stored config is treated as missing
        }

        return NetflixStatusWithData.failure(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
            "Firebase credentials not found in local storage"
        )
    }

    /**
     * Returns the server response unchanged, failure status included. The cache is written only
     * when the response carries data, so a failed fetch leaves any older stored copy in place.
     */
    private suspend fun fetchAndStoreCredentials(): NetflixStatusWithData<FirebaseCredentials> {
        val res = NotificationConfigurationRequest(source).fetch()
        val config = res.data
        if (config != null) {
            val configStr = GsonProvider.getGson().toJson(config)
            PreferenceUtils.putString(
                context,
                PREFS_KEY,
                configStr
            )
            Log.debug(TAG, "Saved notification credentials to local storage")
        }
        return res
    }

    /**
     * Returns null when neither source yields credentials. The caller gets no status; errors are
     * reported only through the logs and the event logger.
     */
    suspend fun getCredentials(): FirebaseCredentials? {
        // This default is always overwritten inside the scope and serves only to give the variable
        // a type and an initial value.
        var finalResult: NetflixStatusWithData<FirebaseCredentials> = NetflixStatusWithData.failure(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
            "Firebase credentials not found"
        )

        coroutineScope {
            val localCredsRequest = async { readLocalCredentials() }
            // The remote request starts before the local result is awaited. coroutineScope does
            // not return until this child also finishes, so the caller always waits for the
            // network round trip, even when local data is used.
            val remoteCredsRequest = async { fetchAndStoreCredentials() }

            Log.debug(TAG, "Awaiting credentials from local storage.")
            val localCreds = localCredsRequest.await()
            finalResult = localCreds

            when {
                localCreds.data != null -> {
                    Log.debug(TAG, "Using notification credentials from local storage.")
                    logger.logEvent(
                        PushCredentialsRequested(
                            null,
                            PushCredentialsRequestedStatus.local
                        )
                    )
                }
                else -> {
                    Log.debug(TAG, "Awaiting credentials from server")
                    val remoteCreds = remoteCredsRequest.await()
                    // The remote result is assigned even when it has no data, so that the server's
                    // error status, rather than the local NOT_FOUND, is the one reported below.
                    finalResult = remoteCreds

                    when {
                        remoteCreds.data != null -> {
                            Log.debug(TAG, "Using notification credentials from server.")
                            finalResult = remoteCreds
                            logger.logEvent(
                                PushCredentialsRequested(
                                    null,
                                    PushCredentialsRequestedStatus.remote
                                )
                            )
                        }
                    }
                }
            }
        }

        // Return credentials or log error
        val config = finalResult.data
        return when {
            config != null -> {
                Log.debug(TAG, "Returning notification credentials")
                config
            }
            // For example, if there is no cache and the server call fails, the server's message
            // and status code name go into the notFound event, and the method returns null.
            finalResult.status.isError() -> {
                val error = finalResult.status
                Log.error(TAG, "Get notification credentials error $error")
                val errDetails = ErrorDetails(
                    error.getMessage(),
                    error.getStatusCode().name,
                    false,
                    null,
                    null
                )
                logger.logEvent(
                    PushCredentialsRequested(
                        errDetails,
                        PushCredentialsRequestedStatus.notFound
                    )
                )
                null
            }
            else -> null
        }
    }

    companion object {
        private const val TAG = "nf_NotificationCredentialsRepo"
        /**
         * Changing this key makes every existing cached copy unreadable, so the first call after
         * the change depends on the server fetch.
         */
        private const val PREFS_KEY = "notifications_config_v2"
    }
}
