/*
 * Creates a guest account by sending one GraphQL mutation with the profile name and the 320 square
 * icon size, then turns the response into a GuestAccountCreator.Result. It returns Success only
 * when three things hold: the flow state counts as signed up, the fail-create toggle read from the
 * context is off, and both the account fields and the owner guid are present. Otherwise it returns
 * a Failure that carries the response's flow state. A thrown exception becomes a Failure with null
 * state, and network exceptions get their own status.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.user.GuestModeEvents
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.CreateGuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

class CreateGuestAccountRequest(
    private val context: Context,
    private val client: GraphQLClient,
    private val name: String
) {
    companion object {}

    /**
     * Suspends on the mutation and returns every outcome as a Result, because the catch below
     * swallows any Exception.
     */
    suspend fun createGuestAccount(): GuestAccountCreator.Result {
        return try {
            Log.d("nf_guestaccount_create", "making ngpSignupGuestAccount call")
            val variables = CreateGuestAccountMutation(ProfileIconSize.SQUARE_320, name)
            val response = client.mutate(variables, sendUserTokens = true)
            val data = response.data
            val signupFlowState = data?.ngpSignupGuestAccount?.signupFlowState
            // the account exists once the flow reports it active (the membership-active mode)
            val successful = GuestModeEvents.isSignedUp(signupFlowState)
            val accountFields = data?.ngpSignupGuestAccount?.account?.accountFields
            val ownerGuid = accountFields?.ownerGuid
            Log.e("nf_guestaccount_create", "making call response: %s", response)
            // While the fail-create toggle is on, this takes the not-created branch even if the
            // server reports the account active.
            if (successful && !GuestModeEvents.isFailCreateEnabled(context)) {
                // The guid is only checked for null here. It is not passed on, because Success is
                // built from the state and accountFields alone.
                if (accountFields != null && ownerGuid != null) {
                    Log.d("nf_guestaccount_create", "suceess, owenerGuid: $ownerGuid, accountFields: $accountFields")
                    GuestAccountCreator.Result.Success.create(signupFlowState, accountFields)
                } else {
                    Log.e(GuestAccountCreator.logTag, "NgpCreateGuestAccountRequest is missing data")
                    // A missing-data status marks an active flow with incomplete account data,
                    // which differs from the plain failure below.
                    GuestAccountCreator.Result.Failure(StatusConstants.NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA, signupFlowState)
                }
            } else {
                Log.d("nf_guestaccount_create", "account is not created")
                GuestAccountCreator.Result.Failure(StatusConstants.NGP_CREATE_GUEST_ACCOUNT_FAILURE, signupFlowState)
            }
        } catch (e: Exception) {
            Log.e("nf_guestaccount_create", "Exception ${e.localizedMessage}")
            // An ApolloNetworkException, such as a dropped connection, maps to NETWORK_ERROR. Any
            // other exception maps to the create-failure code. There is no response to read, so
            // the flow state is null.
            val statusCode = if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.NGP_CREATE_GUEST_ACCOUNT_FAILURE
            GuestAccountCreator.Result.Failure(NetflixStatus(statusCode), null)
        }
    }

}
