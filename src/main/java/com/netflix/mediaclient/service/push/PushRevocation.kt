/*
 * Sends a push-consent revocation mutation for the client id on an IO coroutine and reports the
 * outcome through RevokeCallback on that background thread. Thrown exceptions map to NETWORK_ERROR
 * for network failures and to PUSH_FAILED_TO_REVOKE_TOKEN otherwise, while a returned response is
 * judged by its first info entry.
 */
package com.netflix.mediaclient.service.push

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Revokes the push registration with the backend and reports the result
 * to the revoke callback.
 */
class PushRevocation(
    private val clientId: String,
    private val graphqlClient: GraphQLClient,
    private val callback: RevokeCallback
) {
    
    interface RevokeCallback {
        fun onSuccess()
        fun onFailure(status: Status)
    }
    
    fun revoke() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = NgpRevokePushConsentMutation(clientId)
                val response = graphqlClient.mutate(request)
                
                // Unlike registration, the nullable data is taken without asserting. A response
                // with GraphQL errors and no data therefore does not throw; it reaches
                // handleResponse as null and fails through the missing-infos branch.
                val data = response.data
                handleResponse(data)
            } catch (e: Exception) {
                val errorCode = when (e) {
                    is com.apollographql.apollo.exception.ApolloNetworkException -> StatusCode.NETWORK_ERROR
                    else -> StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN
                }
                handleFailure(NetflixStatus(errorCode))
            }
        }
    }

    private fun handleResponse(data: NgpRevokePushConsentMutation.Data?) {
        val pushResponse = data?.revokePushConsent

        val infoList = pushResponse?.infos

        if (infoList == null) {
            Log.e(TAG, "revokeResponse missing infos")
            callback.onFailure(StatusConstants.PUSH_FAILED_TO_REVOKE_TOKEN)
            return
        }

        // Success needs the first entry's success to be exactly true. An empty list or a null flag
        // fails, and later entries never change the result, so [true, false] still succeeds.
        val status = infoList.getOrNull(0)
        if (status == null || status.success != true) {
            Log.e(TAG, "response infoList is not successful")
            callback.onFailure(StatusConstants.PUSH_FAILED_TO_REVOKE_TOKEN)
            return
        }

        callback.onSuccess()
    }

    private fun handleFailure(status: Status) {
        Log.e(TAG, "revokePushConsent: onFailure $status")
        callback.onFailure(status)
    }
    
    companion object {
        private const val TAG = "nf_push_revoke"
    }
}
