package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccountUpgradeInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpgradeConfig(
    val context: Context,
    val apolloClient: GraphQLClient,
    private val callback: Callback
) {

    /**
     * A listener for the request call back
     */
    interface Callback {
        /**
         * Called when the call is successful
         * @param data a [NgpAccountUpgradeMutation.Data] for the calls results
         */
        fun onData(data: NgpAccountUpgradeMutation.Data)

        /**
         * Called when an error occurs
         * @param error a [Status] for the call error
         */
        fun onError(error: Status)
    }

    // Get complete UpgradeConfig information from NGP
    fun fetchConfig() {
        // Work runs on a new IO scope, so fetchConfig returns at once and both callbacks are
        // invoked on an IO thread, not the caller's.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                // The client id is read from the current account on every fetch; presentIfNotNull
                // leaves the input field absent when it is null.
                val clientId = UserStore.getInstance(context).currentAccount().clientId()
                val inputProduct = NgpAccountUpgradeInput(
                    clientId = Optional.presentIfNotNull(clientId)
                )
                val mutation = NgpAccountUpgradeMutation(inputProduct, clientId)
                val call = apolloClient.mutate(mutation)
                // data may be null here; handleData turns that into MISSING_DATA instead of
                // throwing.
                val dataResponse = call.data
                handleData(this@AccountUpgradeConfig, dataResponse)
            } catch (e: Exception) {
                Log.error(signupAccountUpgradeConfig, "Exception " + e.localizedMessage)
                // Network failures report NETWORK_ERROR; any other exception reports
                // NGP_SIGNUP_INIT_BAD_RESPONSE.
                val statusCode = StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE
                val stringValue: Status = BasicStatus(
                    when (e) {
                        is ApolloNetworkException -> StatusCode.NETWORK_ERROR
                        else -> statusCode
                    }
                )
                handleFailure(this@AccountUpgradeConfig, stringValue)
            }
        }
    }

    companion object {
        private const val signupAccountUpgradeConfig = "nf_signupAccountUpgradeConfig"

        /**
         * An NgpAccountUpgradeMutation response handler
         * Checks if the response is null and calls the proper listener method depending on the
         * data availability.
         */
        fun handleData(
            config: AccountUpgradeConfig,
            data: NgpAccountUpgradeMutation.Data?
        ) {
            // Each path calls exactly one callback method and then returns.
            if (data == null) {
                Log.error(
                    signupAccountUpgradeConfig,
                    "NgpAccountUpgradeConfigurationMutation is missing data"
                )
                config.callback.onError(CommonStatus.MISSING_DATA)
                return
            }
            val accountUpgradeConfig = data.accountUpgradeConfig
            if (accountUpgradeConfig == null) {
                Log.error(
                    signupAccountUpgradeConfig,
                    "NgpAccountUpgradeConfigurationMutation is missing ngpSignupInit"
                )
                config.callback.onError(CommonStatus.MISSING_SIGNUP_INIT)
                return
            }
            Log.debug(
                signupAccountUpgradeConfig,
                "NgpAccountUpgradeConfigurationMutation accountUpgradeConfig=$accountUpgradeConfig"
            )
            // The whole data object is passed on; accountUpgradeConfig is known to be non-null at
            // this point.
            config.callback.onData(data)
        }

        /**
         * An NgpAccountUpgradeMutation failure handler
         * Calls the proper listener method
         */
        fun handleFailure(config: AccountUpgradeConfig, status: Status) {
            Log.error(signupAccountUpgradeConfig, "NgpAccountUpgradeConfigurationMutation: onFailure $status")
            config.callback.onError(status)
        }
    }
}
