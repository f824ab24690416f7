/*
 * Sends a push-consent registration as a GraphQL mutation and reports the outcome through
 * RegistrationCallback. The request carries the client id, the app and client versions and the
 * current notification settings. register starts the work on an IO coroutine and returns at once,
 * so callbacks arrive on a background thread. handleResponse decides success from the first info
 * entry, while the catch block maps exceptions to a network or registration-failure status.
 */
package com.netflix.mediaclient.service.push

import android.content.Context
import com.netflix.fcm.FcmConfig
import com.netflix.games.messaging.api.NotificationManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers the device's push token with the backend and reports the result
 * to the registration callback.
 */
class PushRegistration(
    private val clientId: String,
    private val context: Context,
    private val graphqlClient: GraphQLClient,
    private val pushConfig: NotificationManager,
    private val callback: RegistrationCallback
) {
    
    interface RegistrationCallback {
        fun onSuccess()
        fun onFailure(status: Status)
    }
    
    val appVersion: String = com.netflix.mediaclient.util.AppInfo
        .getVersionName(context) ?: ""
    
    val clientVersion: String = "1.10.1"
    
    fun register() {
        // Each call builds a fresh scope that nothing cancels, so two calls send two mutations and
        // invoke the callback twice.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = RegisterPushConsentMutation(
                    clientId,
                    appVersion,
                    clientVersion,
                    FcmConfig.isMessagingOnboardingEnabled(),
                    pushConfig.areNotificationsEnabled(),
                    pushConfig.isBadgeEnabled(),
                    pushConfig.isRingerNormal(),
                    pushConfig.isRingerVibrateOrNormal()
                )
                
                val response = graphqlClient.mutate(request)
                
                // Use dataAssertNoErrors to get the data, or handle errors
                val data = response.dataAssertNoErrors
                // This line is reached only when the response had data and no errors; otherwise
                // dataAssertNoErrors throws into the catch below.
                handleResponse(data)
            } catch (e: Exception) {
                val errorCode = when (e) {
                    is com.apollographql.apollo.exception.ApolloNetworkException -> StatusCode.NETWORK_ERROR
                    else -> StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN
                }
                handleFailure(NetflixStatus(errorCode))
            }
        }
    }
    
    private fun handleResponse(data: RegisterPushConsentMutation.Data) {
        val pushResponse = data.registerPushConsent
        val infoList = pushResponse.infos
        
        if (infoList == null) {
            Log.e(TAG, "pushResponse missing infos")
            // Unlike the branch below, this path reports to the callback directly, without going
            // through handleFailure's log line.
            callback.onFailure(StatusConstants.PUSH_FAILED_TO_REGISTER_TOKEN)
            return
        }
        
        // Only the first entry counts, and its success must be exactly true: infos [false, true]
        // give failure, and an empty list or a null success also fail.
        val status = infoList.getOrNull(0)
        if (status == null || status.success != true) {
            Log.e(TAG, "response infoList is not successful")
            handleFailure(StatusConstants.PUSH_FAILED_TO_REGISTER_TOKEN)
            return
        }
        
        callback.onSuccess()
    }
    
    private fun handleFailure(status: Status) {
        Log.e(TAG, "registerPushConsent: onFailure $status")
        callback.onFailure(status)
    }
    
    companion object {
        private const val TAG = "nf_push_register"
    }
}
