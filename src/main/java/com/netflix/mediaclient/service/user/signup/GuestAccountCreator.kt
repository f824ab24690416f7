package com.netflix.mediaclient.service.user.signup

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * The outcome of creating a guest account (CreateGuestAccountRequest): the new account's fields
 * with the next step of the sign-up flow, or the failure's status.
 */
object GuestAccountCreator : LogTag("nf_guestaccount_create") {
    sealed interface Result {
        val signupFlowState: SignupFlowState?

        data class Success(
            override val signupFlowState: SignupFlowState?,
            val accountData: AccountFields,
        ) : Result {
            companion object {
                fun create(signupFlowState: SignupFlowState?, accountFields: AccountFields) =
                    Success(signupFlowState, accountFields)
            }
        }

        data class Failure(
            val status: Status,
            override val signupFlowState: SignupFlowState?,
        ) : Result
    }
}
