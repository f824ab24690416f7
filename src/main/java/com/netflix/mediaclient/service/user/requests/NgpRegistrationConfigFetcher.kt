/*
 * Fetches the signup registration configuration through a GraphQL mutation and reports the outcome
 * to a Listener. fetchConfiguration returns at once and does the work in a coroutine on the IO
 * dispatcher, so listener callbacks arrive on that dispatcher rather than on the caller's thread.
 * The response data goes to onSuccess, which turns a null data or null ngpSignupInit into a
 * failure. Any exception goes to onFailure, which logs an ErrorOccurred event before forwarding
 * the status.
 */
package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserManager
import com.netflix.mediaclient.service.user.LocaleRepository
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressiveRequestListener as NGPSignupOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NgpRegistrationConfigFetcher(
    val context: Context,
    val client: GraphQLClient,
    private val listener: Listener
) {

    companion object {
        private const val LOG_TAG = "nf_signupRegistrationConfig"
        /**
         * Written as the current user id when fetchConfiguration is called with useTempProfile
         * set.
         */
        private const val DEFAULT_PROFILE_ID = "TEMP_PROFILE_ID"
    }

    interface Listener {
        fun onSuccess(data: NgpRegistrationConfigurationMutation.Data)
        fun onFailure(status: Status)
    }


    /**
     * The launched coroutine uses a fresh scope that nothing here keeps or cancels, so the call
     * cannot be stopped once started.
     */
    fun fetchConfiguration(useTempProfile: Boolean, session: UserManager) {
        CoroutineScope(Dispatchers.IO).launch {

            try {
                if (useTempProfile) {
                    // The placeholder id is stored before the mutation is sent, and nothing here
                    // clears it afterwards, whether the fetch succeeds or fails.
                    session.getUserIdStore().setCurrentUserId(DEFAULT_PROFILE_ID)
                }

                // A BCP 47 tag such as "en-US" is sent twice: inside the request input and as a
                // separate mutation argument.
                val locale = LocaleRepository.getInstance(context).appLocale.toLanguageTag()

                val request = NGPSignupOptions(
                    locale = Optional.presentIfNotNull(locale)
                )

                val response = client
                    .mutate(NgpRegistrationConfigurationMutation(request, locale))

                onSuccess(response.data)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Exception ${e.localizedMessage}")

                // Every exception that is not a network exception is reported as a bad response,
                // including one thrown from listener.onSuccess, because that call runs inside this
                // try.
                var status = StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE

                if (e is ApolloNetworkException) {
                    status = StatusCode.NETWORK_ERROR
                }

                onFailure(NetflixStatus(status))
            }
        }
    }

    private fun onSuccess(data: NgpRegistrationConfigurationMutation.Data?) {
        // Both null checks here call listener.onFailure directly, so these failures log no
        // ErrorOccurred event, unlike failures routed through onFailure.
        if (data == null) {
            val msg = "NgpRegistrationConfiguration is missing data"
            Log.e(LOG_TAG, msg)

            listener.onFailure(StatusConstants.NGP_SIGNUP_INIT_BAD_RESPONSE)
            return
        }

        val ngpSignupInit = data.ngpSignupInit
        if (ngpSignupInit == null) {
            val msg = "NgpRegistrationConfigurationResponse is missing ngpSignupInit"
            Log.e(LOG_TAG, msg)

            listener.onFailure(StatusConstants.NGP_SIGNUP_INIT_BAD_RESPONSE)
            return
        }

        Log.d(LOG_TAG, "NgpRegistrationConfiguration ngpSignupInit=$ngpSignupInit")

        listener.onSuccess(data)
    }

    private fun onFailure(status: Status) {
        Log.e(LOG_TAG, "NgpRegistrationConfiguration: onFailure ${status}")
        // The event carries the status code's enum name and its numeric value as a string, for
        // example NETWORK_ERROR with its value.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    null,
                    null,
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )

        listener.onFailure(status)
    }
}
