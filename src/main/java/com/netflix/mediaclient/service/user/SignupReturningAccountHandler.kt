/*
 * Continues sign-up for a returning account by starting SignupReturningAccountContinueRequest with
 * a callback built in confirmReturningAccount. On success it sets the MSL registry's
 * account-confirm-pending flag when the returned flow state is in account-confirm mode;
 * AccountConfirmSignupHandler clears that flag after a successful confirmation. It then stores the
 * logged-in preference and forwards to the step callback. Failures are only logged and forwarded.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.signup.SignupReturningAccountContinueRequest
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

class SignupReturningAccountHandler(userAgent: UserAgentImpl, mslAgent: MSLAgent, clLogger: ClLogger) : LoginWorkflow(userAgent, mslAgent, clLogger) {

    public fun confirmReturningAccount(
        memberProfileId: String,
        nfNgpSignupStepCallback: UserAgent.NgpSignupStepCallback
    ) {
        // A null user id is only logged; the request is still started.
        val userId: String? = userAgent.getMSLUserCredentialRegistry().getUserId()
        val currentAppLanguage: String = userAgent.getCurrentAppLanguage()
        if (userId == null) {
            Log.e(
                "nf_useragent_signupReturningAccountConfirm",
                "This should NOT happen, userID must exist in MSL registry $userId"
            )
        }

        // The anonymous callback captures nfNgpSignupStepCallback, so each call to
        // confirmReturningAccount reports to the caller that made it.
        val callback: SignupReturningAccountContinueRequest.Callback =
            object : SignupReturningAccountContinueRequest.Callback {
                override fun onFailure(status: Status, signupFlowState: SignupFlowState?) {
                    logFailure(this@SignupReturningAccountHandler, status, signupFlowState, nfNgpSignupStepCallback)
                }

                override fun onSuccess(signupFlowState: SignupFlowState?) {
                    // The returned flow still needs an account confirmation step
                    if (GuestModeEvents.isAccountConfirmMode(signupFlowState)) {
                        // The flag is only ever set here, never cleared; a flow state in any other
                        // mode leaves its current value untouched.
                        userAgent.getMSLUserCredentialRegistry().setAccountConfirmPending(true)
                    }
                    logSuccess(this@SignupReturningAccountHandler, signupFlowState, nfNgpSignupStepCallback)
                }
            }
        SignupReturningAccountContinueRequest(
            userAgent.context,
            userAgent.graphQLRepository,
            memberProfileId,
            currentAppLanguage,
            callback
        ).start()
    }

    companion object {
        private fun logSuccess(
            signupReturningAccountHandler: SignupReturningAccountHandler,
            signupFlowState: SignupFlowState?,
            nfNgpSignupStepCallback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                "nf_useragent_signupReturningAccountConfirm",
                "${signupReturningAccountHandler.logTag} returningAccountSuccessLogCLAndCallback"
            )
            // The logged-in preference is written before the step callback runs, so code reacting
            // to onSuccess already sees it set to true.
            PreferenceUtils.putBooleanPref(
                signupReturningAccountHandler.userAgent.context,
                "nf_user_status_loggedin",
                true
            )
            nfNgpSignupStepCallback.onSuccess(signupFlowState)
        }

        private fun logFailure(
            signupReturningAccountHandler: SignupReturningAccountHandler,
            status: Status,
            signupFlowState: SignupFlowState?,
            nfNgpSignupStepCallback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                "nf_useragent_signupReturningAccountConfirm",
                "${signupReturningAccountHandler.logTag} returningAccountFailLogCLAndCallback $status"
            )
            // Unlike the success path, a failure changes no stored state.
            nfNgpSignupStepCallback.onFailure(status, signupFlowState)
        }
    }
}
