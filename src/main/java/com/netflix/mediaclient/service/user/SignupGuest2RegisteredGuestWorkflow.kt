/*
 * Moves a guest-mode account toward a registered guest. signupGuest2RegisteredGuest reads the app
 * language and the MSL registry's user type, then starts a Guest2RegisteredGuest request with the
 * caller's flow key and input fields. The request answers through an inner callback, which routes
 * into logSuccess or logFailure; those forward to the caller's NgpSignupStepCallback. The MSL
 * registry is shared state here: it may get a temporary user ID before the request and a signed-up
 * flag after it succeeds.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent.NgpSignupStepCallback
import com.netflix.mediaclient.service.user.ngp.Guest2RegisteredGuest
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

internal class SignupGuest2RegisteredGuestWorkflow(userAgent: UserAgentImpl, msl: MSLAgent, logger: ClLogger) :
    LoginWorkflow(userAgent, msl, logger) {
    /**
     * Forwards the failure without a try/catch, so an exception thrown by the caller's onFailure
     * propagates back into whatever invoked the inner callback.
     */
    private fun logFailure(status: Status, signupFlowState: SignupFlowState?, callback: NgpSignupStepCallback) {
        Log.d("nf_guest2RegisteredGuestWorkflow",
                        "$logTag SignupGuest2RegisteredGuestWorkflow Fail $status")
        callback.onFailure(status, signupFlowState)
    }

    private fun logSuccess(signupFlowState: SignupFlowState?, callback: NgpSignupStepCallback) {
        Log.d("nf_guest2RegisteredGuestWorkflow",
                        "$logTag SignupGuest2RegisteredGuestWorkflow Success")
        // Exceptions from the caller's onSuccess are logged and swallowed here, so they never
        // reach the request that delivered the result.
        try {
            callback.onSuccess(signupFlowState)
        } catch (e: Exception) {
            Log.e("nf_guest2RegisteredGuestWorkflow", "Exception in onSignupStepSuccess", e)
        }
    }

    fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback
    ) {
        val uiLocale = userAgent.getCurrentAppLanguage()
        val isGuest = UserType.isGuest(userAgent.getMSLUserCredentialRegistry().userType)
        // Only GUEST counts as a guest here; REGISTERED_GUEST, MEMBER and a null user type all
        // take this branch.
        if (!isGuest) {
            // Debug builds stop here, while release builds go on with a temporary user ID in the
            // registry.
            if (DebugConfig.isDebugBuild()) {
                throw IllegalStateException(
                    "SignupGuest2RegisteredGuestWorkflow should be used with guest mode userType: ${userAgent.getMSLUserCredentialRegistry().userType}"
                )
            }

            // set a temp profile ID in the MSL registry
            userAgent.getMSLUserCredentialRegistry().setCurrentUserId(UserAgent.TEMP_PROFILE_ID)
        }

        val cb: Guest2RegisteredGuest.Callback =
            object : Guest2RegisteredGuest.Callback {
                override fun onFailure(status: Status, signUpFlow: SignupFlowState?) {
                    logFailure(status, signUpFlow, callback)
                }

                override fun onSuccess(signupFlow: SignupFlowState) {
                    // Widened to nullable only to match logSuccess's parameter; it holds the same
                    // non-null state.
                    val signupFlowState: SignupFlowState? = signupFlow
                    if (GuestModeEvents.isSignedUp(signupFlowState)) { // mark the account as signed up once the flow reports it
                        userAgent.getMSLUserCredentialRegistry().setSignedUp(true)
                    }
                    logSuccess(signupFlowState, callback)
                }
            }
        // The outcome is reported only through cb, never returned from this method.
        Guest2RegisteredGuest(
            userAgent.context, userAgent.graphQLRepository, flowKey,
            inputFields, uiLocale, cb
        ).start()
    }

    companion object
}
