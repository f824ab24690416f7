/*
 * Submits the signup registration step. submit checks the MSL registry's user ID and user type,
 * decides between a temporary user ID and the existing guest tokens, and sends a
 * SignupRegistrationSubmitRequest with the flow key, input fields, app language and that guest
 * flag. The request's listener sets the registry's signed-up flag when the returned state says so,
 * then calls logSuccess or logFailure, which pass the result to the caller's
 * NgpSignupStepCallback.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent.NgpSignupStepCallback
import com.netflix.mediaclient.service.user.signup.SignupRegistrationSubmitRequest
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

internal class SignupRegistrationSubmitWorkflow(userAgent: UserAgentImpl, msl: MSLAgent, logger: ClLogger) :
    LoginWorkflow(userAgent, msl, logger) {

    /**
     * Unlike the success path, a throw from the caller's onFailure is not caught here.
     */
    private fun logFailure(status: Status, signupFlowState: SignupFlowState?, callback: NgpSignupStepCallback) {
        Log.d("nf_useragent_signup",
                        "$logTag registrationSubmitFailLogCLAndCallback $status")
        callback.onFailure(status, signupFlowState)
    }

    private fun logSuccess(signupFlowState: SignupFlowState?, callback: NgpSignupStepCallback) {
        Log.d("nf_useragent_signup", "$logTag registrationSubmitSuccessLogCLAndCallback")
        // Exceptions from the caller's onSuccess are logged and dropped so they do not escape into
        // the request's listener.
        try {
            callback.onSuccess(signupFlowState)
        } catch (e: Exception) {
            Log.e("nf_useragent_signup", "Exception in onSignupStepSuccess", e)
        }
    }

    fun submit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback
    ) {
        val userId = userAgent.getMSLUserCredentialRegistry().userId
        val uiLocale = userAgent.getCurrentAppLanguage()
        // A non-null user ID only produces a warning; the submission still goes ahead.
        if (userId != null) {
            Log.w("nf_useragent_signup",
                                  "This should NOT happen, userID exist in MSL registry $userId")
        }

        // True only when the registry's type is GUEST; REGISTERED_GUEST, MEMBER or null give false
        // and lead to the temporary user ID below.
        val isRegisteredGuest = UserType.isGuest(userAgent.getMSLUserCredentialRegistry().userType)
        if (!isRegisteredGuest) {
            // set a temp profile ID in the MSL registry
            userAgent.getMSLUserCredentialRegistry().setCurrentUserId(UserAgent.TEMP_PROFILE_ID)
        } else {
            Log.d("nf_useragent_signup",
                            "use existing guest tokens so this is not new account registration - SignupRegistrationSubmitWorkflow")
        }

        val cb: SignupRegistrationSubmitRequest.Listener =
            object : SignupRegistrationSubmitRequest.Listener {
                override fun onSuccess(state: SignupFlowState) {
                    if (GuestModeEvents.isSignedUp(state)) { // mark the account as signed up once the flow reports it
                        userAgent.getMSLUserCredentialRegistry().setSignedUp(true)
                    }
                    logSuccess(state, callback)
                }

                override fun onFailure(status: Status, state: SignupFlowState?) {
                    logFailure(status, state, callback)
                }
            }
        // The same flag that chose between the two branches above is passed to the request;
        // results come back only through cb.
        SignupRegistrationSubmitRequest(
            userAgent.context, userAgent.graphQLRepository,
            flowKey, inputFields, uiLocale, isRegisteredGuest, cb
        ).submit()
    }

    companion object
}
