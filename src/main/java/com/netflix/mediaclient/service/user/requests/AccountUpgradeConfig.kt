package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LocaleRepository
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressiveRequestListener as NGPSignupOptions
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
            val dataResponse = try {
                // The options (NGPSignupOptions) carry the app's language, read on every fetch, as
                // does the operation's locale.
                val locale = LocaleRepository.getInstance(context).appLocale.toLanguageTag()
                val inputProduct = NGPSignupOptions(
                    locale = Optional.presentIfNotNull(locale)
                )
                val mutation = NgpAccountUpgradeMutation(inputProduct, locale)
                val call = apolloClient.mutate(mutation)
                // data may be null here; handleData turns that into MISSING_DATA instead of
                // throwing.
                call.data
            } catch (e: Exception) {
                Log.error(signupAccountUpgradeConfig, "Exception " + e.localizedMessage)
                // Network failures report NETWORK_ERROR; any other exception reports
                // NGP_SIGNUP_INIT_BAD_RESPONSE.
                val statusCode = StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE
                val stringValue: Status = NetflixStatus(
                    when (e) {
                        is ApolloNetworkException -> StatusCode.NETWORK_ERROR
                        else -> statusCode
                    }
                )
                handleFailure(this@AccountUpgradeConfig, stringValue)
                return@launch
            }
            handleData(this@AccountUpgradeConfig, dataResponse)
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
                config.callback.onError(StatusConstants.NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA)
                return
            }
            val accountUpgradeConfig = data.ngpAccountUpgrade
            if (accountUpgradeConfig == null) {
                Log.error(
                    signupAccountUpgradeConfig,
                    "NgpAccountUpgradeConfigurationMutation is missing ngpAccountUpgrade"
                )
                config.callback.onError(StatusConstants.NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA)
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
